/*
 * Defines the closed set of video states that can be put in a Parcel: live info for two schedule
 * sources, a single VOD, a VOD list, and three singletons with no payload. Each subclass has its
 * own CREATOR, which reads fields back in exactly the order its writeToParcel wrote them. Nested
 * parts are delegated to the ScheduleInfo, GarvitixScheduleInfo, UserInfo, VodInfo,
 * TwiceVodViewData and TwiceVodUserData readers and writers. The companion builds live and
 * VOD-list instances from schedule, login and old VOD data. It picks a mobile server address,
 * turns null profile fields into empty strings and sorts VOD lists by recording date.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

import kr.co.braterex.twice.net.data.LoginUserData
import kr.co.braterex.twice.net.data.ScheduleData
import kr.co.braterex.twice.net.data.garvitix.GarvitixLoginUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixScheduleData
import kr.co.braterex.twice.net.garvitix.OldVodData
import kr.co.braterex.twice.ui.vod.TwiceVodUserData
import kr.co.braterex.twice.ui.vod.TwiceVodViewData

/**
 * writeToParcel writes no type marker of its own, so a parcel must be read with the CREATOR of the
 * same concrete subclass that wrote it.
 */
sealed class TwiceVideoInfo : Parcelable {

    class TwiceLiveInfo(
        val schedule: ScheduleInfo,
        val banWord: List<String>, // 금칙어 리스트
        val user: UserInfo
    ): TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is schedule fields, then ban words, then user fields. createFromParcel
            // must read them in this order, or each nested reader would consume bytes meant for
            // another.
            schedule.writeToParcel(dest, flags)
            dest.writeStringList(banWord)
            user.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<TwiceLiveInfo> {
            override fun createFromParcel(parcel: Parcel): TwiceLiveInfo {
                return TwiceLiveInfo(
                    ScheduleInfo.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    UserInfo.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TwiceLiveInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    class TwiceGarvitixLiveInfo(
        val schedule: GarvitixScheduleInfo,
        val banWord: List<String>, // 금칙어 리스트
        val user: UserInfo
    ): TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is the same as TwiceLiveInfo except that GarvitixScheduleInfo fields come
            // first, so a parcel must be read back with this type's CREATOR.
            schedule.writeToParcel(dest, flags)
            dest.writeStringList(banWord)
            user.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<TwiceGarvitixLiveInfo> {
            override fun createFromParcel(parcel: Parcel): TwiceGarvitixLiveInfo {
                return TwiceGarvitixLiveInfo(
                    GarvitixScheduleInfo.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    UserInfo.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TwiceGarvitixLiveInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    class TwiceVodInfo(
        val vodInfo: VodInfo
    ): TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds only the VodInfo fields, with nothing written before or after them.
            vodInfo.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<TwiceVodInfo> {
            override fun createFromParcel(parcel: Parcel): TwiceVodInfo {
                return TwiceVodInfo(
                    VodInfo.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TwiceVodInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class TwiceVodListInfo (
        val vodListInfo: List<TwiceVodViewData>,
        val scheduleId: Long = 0,
        val userInfo: TwiceVodUserData = TwiceVodUserData(),
        val isStockCounsel: Boolean = false
    ): TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size prefix tells the reader how many items follow. For example, two items give
            // the layout 2, item0, item1, scheduleId, user fields, flag.
            dest.writeInt(vodListInfo.size)
            vodListInfo.forEach { it.writeToParcel(dest, flags) }
            dest.writeLong(scheduleId)
            userInfo.writeToParcel(dest, flags)
            // The boolean is stored as int 1 or 0, and the reader treats any non-zero value as
            // true.
            dest.writeInt(if(isStockCounsel) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TwiceVodListInfo> {
            override fun createFromParcel(parcel: Parcel): TwiceVodListInfo {
                return TwiceVodListInfo(
                    MutableList(parcel.readInt()) {TwiceVodViewData.createFromParcel(parcel)},
                    parcel.readLong(),
                        TwiceVodUserData.createFromParcel(parcel),
                            parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TwiceVodListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TwiceLiveNotStarted: TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int is the only content. createFromParcel reads and discards it and
            // returns the same object instance, so identity comparisons still hold after
            // unparceling.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TwiceLiveNotStarted> = object : Parcelable.Creator<TwiceLiveNotStarted> {
            override fun createFromParcel(inParcel: Parcel): TwiceLiveNotStarted {
                inParcel.readInt()
                return TwiceLiveNotStarted
            }

            override fun newArray(size: Int): Array<TwiceLiveNotStarted?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TwiceLiveBaned: TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TwiceLiveBaned> = object : Parcelable.Creator<TwiceLiveBaned> {
            override fun createFromParcel(inParcel: Parcel): TwiceLiveBaned {
                // The placeholder int is consumed exactly as in TwiceLiveNotStarted.
                inParcel.readInt()
                return TwiceLiveBaned
            }

            override fun newArray(size: Int): Array<TwiceLiveBaned?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TwiceLiveUITest: TwiceVideoInfo(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TwiceLiveUITest> = object : Parcelable.Creator<TwiceLiveUITest> {
            override fun createFromParcel(inParcel: Parcel): TwiceLiveUITest {
                // The placeholder int is consumed exactly as in TwiceLiveNotStarted.
                inParcel.readInt()
                return TwiceLiveUITest
            }

            override fun newArray(size: Int): Array<TwiceLiveUITest?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * These are plain string constants that nothing in this class reads, so whoever stores a
         * value under one of them decides its type.
         */
        const val TWICE_LIVE_INFO = "TWICE_LIVE_INFO"
        const val TWICE_VOD_INFO= "TWICE_VOD_INFO"
        const val TWICE_VOD_LIST_INFO= "TWICE_VOD_LIST_INFO"
        const val GARVITIX_RANDOM_POPUP = "GARVITIX_RANDOM_POPUP"

        /**
         * Builds logged-in live info from the schedule title, the chosen mobile IP and the
         * schedule key. The user part takes the id, both names, the key and the role name, with 0
         * as the sixth UserInfo argument.
         */
        fun setLiveData(scheduleData: ScheduleData, user: LoginUserData, banWord: List<String>): TwiceLiveInfo {

            // the last MOBILE server wins
            var mobileIp = ""
            // If no server is MOBILE, mobileIp stays empty. For example, servers [MOBILE a, other
            // b, MOBILE c] yield c.
            scheduleData.server.forEach {
                when(it.serverCategory) {
                    ScheduleData.Server.Category.MOBILE -> { mobileIp = it.serverIp}
                    else -> {}
                }
            }
            return TwiceLiveInfo(
                ScheduleInfo(scheduleData.title, mobileIp, scheduleData.key),
                banWord,
                UserInfo(
                    user.id, user.nickName, user.userName, user.key, user.role.name, 0
                )
            )
        }

        /**
         * This is the anonymous variant. It uses id 0, the nickname for both name fields, an empty
         * key, the role ANONYMOUS and an empty ban-word list.
         */
        fun setLiveData(scheduleData: ScheduleData, nick: String): TwiceLiveInfo {

            var mobileIp = ""
            scheduleData.server.forEach {
                when(it.serverCategory) {
                    ScheduleData.Server.Category.MOBILE -> { mobileIp = it.serverIp}
                    else -> {}
                }
            }
            return TwiceLiveInfo(
                ScheduleInfo(scheduleData.title, mobileIp, scheduleData.key),
                ArrayList(),
                UserInfo(
                    0L, nick, nick, "", "ANONYMOUS", 0
                )
            )
        }

        /**
         * A null profile or career becomes an empty string, and the other schedule fields pass
         * through unchanged. The user key is always empty, and the caller supplies both the role
         * and the chat-block flag.
         */
        fun setGarvitixLiveData(scheduleData: GarvitixScheduleData, user: GarvitixLoginUserData, role: String, banWord: List<String>, isBlockedChat: Boolean): TwiceGarvitixLiveInfo {
            return TwiceGarvitixLiveInfo(
                GarvitixScheduleInfo(
                    scheduleData.id, scheduleData.title, scheduleData.user.nickname, scheduleData.user.profile ?: "", scheduleData.user.username, scheduleData.user.career ?: "", scheduleData.user.kakaoPlusFriendUrl, scheduleData.user.youtubeSubscribeUrl,
                        scheduleData.mobileStreamingUrl,
                        scheduleData.key,
                        scheduleData.paymentInformation
                ),
                banWord,
                UserInfo(user.id, user.nickname, user.username, "", role, 0, isBlockedChat)
            )
        }

        /**
         * Same schedule mapping as setGarvitixLiveData, but with id 0, an empty key and the
         * "ANONYMOUS" role.
         */
        fun setGarvitixLiveAnonymousData(scheduleData: GarvitixScheduleData, banWord: List<String>, isBlockedChat: Boolean, userName: String): TwiceGarvitixLiveInfo {
            // userName fills both name fields of UserInfo, whereas the logged-in version takes the
            // nickname and username separately.
            return TwiceGarvitixLiveInfo(
                GarvitixScheduleInfo(
                    scheduleData.id, scheduleData.title, scheduleData.user.nickname, scheduleData.user.profile ?: "", scheduleData.user.username, scheduleData.user.career ?: "", scheduleData.user.kakaoPlusFriendUrl, scheduleData.user.youtubeSubscribeUrl,
                    scheduleData.mobileStreamingUrl,
                    scheduleData.key,
                    scheduleData.paymentInformation
                ),
                banWord,
                UserInfo(0L, userName, userName, "", "ANONYMOUS", 0, isBlockedChat)
            )
        }

        /**
         * Returns a new list sorted ascending by recDate. The sort is stable, so items with equal
         * dates keep their input order; for example, recDate values B, A, C come out as A, B, C.
         * The caller's list is left unchanged.
         */
        fun setUnitedVodData(
            vodListInfo: List<TwiceVodViewData>,
            scheduleId: Long = 0,
            userInfo: TwiceVodUserData = TwiceVodUserData(),
            isStockCounsel: Boolean = false
        ): TwiceVodListInfo {
            return TwiceVodListInfo(
                vodListInfo.sortedBy { it.recDate },
                scheduleId,
                userInfo,
                isStockCounsel
            )
        }

        /**
         * Maps each old entry by position into TwiceVodViewData as url, analnick, title, rec_date,
         * thumbnail_url and rtmpurl, without sorting. It leaves scheduleId at 0, uses a default
         * TwiceVodUserData and sets isStockCounsel to false.
         */
        fun setTwiceVodListData(oldVodData: OldVodData): TwiceVodListInfo{
            return TwiceVodListInfo(
                oldVodData.data.map {
                    TwiceVodViewData(it.url, it.analnick, it.title,
                    it.rec_date, it.thumbnail_url, it.rtmpurl)
                }
            )
        }
    }
}

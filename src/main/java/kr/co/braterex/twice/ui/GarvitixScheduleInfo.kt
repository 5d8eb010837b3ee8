/*
 * Carries a live schedule between Android components as a Parcelable. writeToParcel writes the id
 * as a long and then the ten strings in declaration order, and createFromParcel reads them back in
 * that same order. A Parcel holds no field names, so the two methods must change together.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The live schedule handed to the live screen: name and analId are the streamer's nickname and
 * username, chatRoomKey is the schedule key.
 */
data class GarvitixScheduleInfo(
    val id: Long,
    val title: String,
    val name: String,
    val profile: String,
    val analId: String,
    val career: String,
    val kakao: String?,
    val youtube: String?,
    val streamUrl: String,
    val chatRoomKey: String,
    val paymentInformation: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(name)
        out.writeString(profile)
        out.writeString(analId)
        out.writeString(career)
        // kakao and youtube are the only nullable fields; Parcel.writeString accepts null, and
        // readString returns it.
        out.writeString(kakao)
        out.writeString(youtube)
        out.writeString(streamUrl)
        out.writeString(chatRoomKey)
        out.writeString(paymentInformation)
    }

    companion object CREATOR : Parcelable.Creator<GarvitixScheduleInfo> {
        override fun createFromParcel(parcel: Parcel): GarvitixScheduleInfo {
            // Every string except kakao and youtube is forced with !!, so a null in those
            // positions throws NullPointerException while reading.
            return GarvitixScheduleInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a typed array of nulls, which Parcel fills when it reads a Parcelable array.
         */
        override fun newArray(size: Int): Array<GarvitixScheduleInfo?> {
            return arrayOfNulls(size)
        }
    }
}

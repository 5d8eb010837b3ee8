/*
 * Merges ban words, a schedule and two ban lists into one TwiceVideoInfo for the fixed nickname. A
 * live ban is checked first and wins; otherwise only a START schedule yields live data.
 */
package kr.co.braterex.twice.start.open

import kr.co.braterex.twice.net.data.BanWordData
import kr.co.braterex.twice.net.data.PageableData
import kr.co.braterex.twice.net.data.garvitix.GarvitixBanUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixRetrofitData
import kr.co.braterex.twice.net.data.garvitix.GarvitixScheduleData
import kr.co.braterex.twice.ui.TwiceVideoInfo

/**
 * As a Function4, an instance can serve as a four-argument combining function, with the nickname
 * fixed at construction.
 */
class NicknameLiveInfoZipper(private val nickname: String): Function4<PageableData<BanWordData>, GarvitixScheduleData, PageableData<GarvitixBanUserData>, PageableData<GarvitixBanUserData>, TwiceVideoInfo> {
    override fun invoke(banWordPage: PageableData<BanWordData>, schedule: GarvitixScheduleData, liveBan: PageableData<GarvitixBanUserData>, chatBan: PageableData<GarvitixBanUserData>): TwiceVideoInfo {
        val badWords = banWordPage.content.filter { it.enabled }.map { it.word }
        // Both ban checks match the schedule id as well as the nickname, so bans recorded for
        // other schedules are ignored.
        val isBan = liveBan.content.any { it.scheduleId == schedule.id && it.nickname == nickname }

        if (isBan) {
            return TwiceVideoInfo.TwiceLiveBaned
        }

        val isChatBan = chatBan.content.any { it.scheduleId == schedule.id && it.nickname == nickname }

        // Every status other than START gives TwiceLiveNotStarted.
        return when (schedule.scheduleStatus) {
            GarvitixRetrofitData.ScheduleStatus.START -> TwiceVideoInfo.setGarvitixLiveAnonymousData(schedule, badWords, isChatBan, nickname)
            else -> TwiceVideoInfo.TwiceLiveNotStarted
        }
    }
}

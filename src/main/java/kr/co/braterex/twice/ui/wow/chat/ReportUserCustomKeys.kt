/*
 * Fills Crashlytics custom keys for a report-user action. It records the app and service names,
 * the reporting user and chat room from the activity's schedule data, and the reported user's
 * name, key, chat key and reason. Every event field comes from the one ReportUser event.
 */
package kr.co.braterex.twice.ui.wow.chat

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.vendor.Vendor

internal class ReportUserCustomKeys(
    private val fragment: LiveChatFragment,
    private val event: LiveChatEvent,
    private val reportedUserKey: String
) : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("App", Vendor.currentApp.name)
        builder.key("Service", Vendor.currentService().name)
        // With no live info, the username is recorded as empty.
        builder.key(
            "reportingUsername",
            fragment.activityViewModel.scheduleData.value?.user?.userName
                ?: ""
        )
        // The event must be a ReportUser, or the cast throws.
        builder.key(
            "reportedUsername",
            (event as LiveChatEvent.ReportUser).username
        )
        builder.key(
            "reportedUserKey",
            reportedUserKey
        )
        builder.key(
            "chatKey",
            (event as LiveChatEvent.ReportUser).chatKey
        )
        // The chat room key is empty when the schedule data or its schedule is null.
        builder.key(
            "ChatRoom",
            fragment.activityViewModel.scheduleData.value?.schedule?.chatRoomKey
                ?: ""
        )
        // The reason is the last key written, after all the identifying keys.
        builder.key(
            "reason",
            (event as LiveChatEvent.ReportUser).reason
        )
    }
}

/*
 * Fills Crashlytics custom keys for a report-chat action. It records the app and service names,
 * the reporting user and chat room from the activity's schedule data, and the reported user's
 * name, key and chat key. The schedule values are read when the builder runs.
 */
package kr.co.braterex.twice.ui.wow.chat

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.vendor.Vendor

internal class ReportChatCustomKeys(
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
        // The event must be a ReportChat, or the cast throws.
        builder.key(
            "reportedUsername",
            (event as LiveChatEvent.ReportChat).username
        )
        builder.key(
            "reportedUserKey",
            reportedUserKey
        )
        // The same event is cast again here to read the reported message's key.
        builder.key(
            "chatKey",
            (event as LiveChatEvent.ReportChat).chatKey
        )
        // Like the username, the chat room key falls back to empty when no schedule is present.
        builder.key(
            "ChatRoom",
            fragment.activityViewModel.scheduleData.value?.schedule?.chatRoomKey
                ?: ""
        )
    }
}

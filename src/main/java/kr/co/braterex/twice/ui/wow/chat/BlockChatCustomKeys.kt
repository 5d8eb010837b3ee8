/*
 * Fills Crashlytics custom keys for a block-chat action. It records the app and service names, the
 * blocking user and chat room from the activity's schedule data, and the blocked user's name and
 * key. The schedule data is read only when the builder runs.
 */
package kr.co.braterex.twice.ui.wow.chat

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.vendor.Vendor

internal class BlockChatCustomKeys(
    private val fragment: LiveChatFragment,
    private val event: LiveChatEvent,
    private val blockedUserKey: String
) : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("App", Vendor.currentApp.name)
        builder.key("Service", Vendor.currentService().name)
        // With no live info, the username is recorded as empty.
        builder.key(
            "blockingUsername",
            fragment.activityViewModel.scheduleData.value?.user?.userName
                ?: ""
        )
        // The cast throws unless the event is a BlockChat.
        builder.key(
            "blockedUsername",
            (event as LiveChatEvent.BlockChat).username
        )
        builder.key(
            "blockedUserKey",
            blockedUserKey
        )
        // The chat room key is also empty when the schedule data or its schedule is null.
        builder.key(
            "ChatRoom",
            fragment.activityViewModel.scheduleData.value?.schedule?.chatRoomKey
                ?: ""
        )
    }
}

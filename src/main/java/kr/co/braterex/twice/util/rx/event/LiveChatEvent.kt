/*
 * Live chat events: open an action dialog for a chat item, require login, block or unblock a user,
 * or report one chat or a user.
 */
package kr.co.braterex.twice.util.rx.event

import kr.co.braterex.twice.ui.player.chat.ChatAdapterData

sealed class LiveChatEvent : TwiceEvent() {
    data class ShowChatActionDialog(val item: ChatAdapterData) : LiveChatEvent()
    object NeedLogin : LiveChatEvent()
    /**
     * One class serves both directions; isUnBlock true means lifting an existing block on userKey.
     */
    data class BlockChat(
            val username: String,
            val userKey: String,
            val chatRoomKey: String,
            val timestamp: Long,
            val isUnBlock: Boolean
    ) : LiveChatEvent()

    data class ReportChat(
            val chatKey: String,
            val username: String,
            val userKey: String,
            val chatRoomKey: String,
            val timestamp: Long
    ) : LiveChatEvent()

    /**
     * Unlike ReportChat, this carries a free-text reason.
     */
    data class ReportUser(
            val chatKey: String,
            val username: String,
            val userKey: String,
            val chatRoomKey: String,
            val timestamp: Long,
            val reason: String
    ) : LiveChatEvent()
}

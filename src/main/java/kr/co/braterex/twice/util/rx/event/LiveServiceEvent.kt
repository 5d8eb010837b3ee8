/*
 * Defines the events a live-streaming and chat session can emit, as one sealed hierarchy under
 * TwiceEvent, so a `when` over LiveServiceEvent can be checked for exhaustiveness. Cases without a
 * payload are singleton objects, compared by identity. Cases with a payload are data classes,
 * compared by their fields. The four chat login failure classes use the companion's private code
 * constants as their default values.
 */
package kr.co.braterex.twice.util.rx.event

import java.util.ArrayList

import kr.co.braterex.twice.ui.player.chat.BlackListChatData
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.StockCounselData

sealed class LiveServiceEvent : TwiceEvent() {
    /**
     * These are private, so they can only be reached through the defaults of the failure classes
     * below; a caller may still pass any other code explicitly.
     */
    companion object {
        private const val AUTH_ANONYMOUS_UID_FAIL = "AUTH_ANONYMOUS_UID_FAIL"
        private const val AUTH_ANONYMOUS_FAIL = "AUTH_ANONYMOUS_FAIL"
        private const val AUTH_JWT_UID_FAIL = "AUTH_JWT_UID_FAIL"
        private const val AUTH_JWT_FAIL = "AUTH_JWT_FAIL"
    }

    object IntentDataEmpty: LiveServiceEvent()

    object IntentDataWrong: LiveServiceEvent()

    data class ChatLogin(
            val isLogin: Boolean
    ): LiveServiceEvent()

    /**
     * The exception is nullable, so a failure can be reported without a cause; when omitted, code
     * defaults to AUTH_JWT_UID_FAIL.
     */
    data class ChatLoginJwtUidFail(
            val exception: Exception?,
            val code: String = AUTH_JWT_UID_FAIL
    ): LiveServiceEvent()

    data class ChatLoginJwtFail(
            val exception: Exception?,
            val code: String  = AUTH_JWT_FAIL
    ): LiveServiceEvent()

    data class ChatLoginAnonymousUidFail(
            val exception: Exception?,
            val code: String  = AUTH_ANONYMOUS_UID_FAIL
    ): LiveServiceEvent()

    data class ChatLoginAnonymousFail(
            val exception: Exception?,
            val code: String  = AUTH_ANONYMOUS_FAIL
    ): LiveServiceEvent()

    /**
     * Equality and hashCode include the list's contents, so adding to the list after creating the
     * event changes how the event compares.
     */
    data class ChatAllData(
            val key: String,
            val data: ArrayList<ChatAdapterData>
    ): LiveServiceEvent()

    object SendChatNeedLogin: LiveServiceEvent()

    object SendChatBanWord: LiveServiceEvent()

    object BlackListChat: LiveServiceEvent()

    object BlackListChatPrivate: LiveServiceEvent()

    object BlackListChatEmoji: LiveServiceEvent()

    object EnableChatEmoji: LiveServiceEvent()

    object DisableChatEmoji: LiveServiceEvent()

    data class ReceiveStockCounselData(
            val data: ArrayList<StockCounselData>
    ): LiveServiceEvent()

    data class BlackListChatValue(
            val data: BlackListChatData
    ): LiveServiceEvent()

    data class SendChatSuccess(
            val data: ChatAdapterData
    ): LiveServiceEvent()

    data class SendChatFail(
            val exception: Exception?
    ): LiveServiceEvent()

    object Kick: LiveServiceEvent()

    object DuplicateDevice: LiveServiceEvent()

    object LiveEnd: LiveServiceEvent()

    object Disconnect: LiveServiceEvent()

    object ChatRoomChange: LiveServiceEvent()

    object SessionExpired: LiveServiceEvent()

    object PermissionDenied: LiveServiceEvent()

    data class StreamingStatus(
            val isStart: Boolean
    ): LiveServiceEvent()

    data class StreamingUrl(
            val url: String
    ): LiveServiceEvent()

    object PipClose: LiveServiceEvent()

    object InAppPipClose: LiveServiceEvent()

    object WindowFinish: LiveServiceEvent()

    data class ViewersCountData(
            val isVisible: Boolean,
            val today: List<Int>
    ): LiveServiceEvent()

    /**
     * Show and Hidden carry no counts, unlike ViewersCountData, which pairs a visibility flag with
     * the today values.
     */
    object ViewersCountDataShow: LiveServiceEvent()

    object ViewersCountDataHidden: LiveServiceEvent()
}

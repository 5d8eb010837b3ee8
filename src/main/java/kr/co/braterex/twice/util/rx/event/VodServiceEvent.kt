/*
 * Defines the closed set of VodService events as subtypes of TwiceEvent. Events without data are
 * singleton objects, so receivers can compare them by identity. Events with a payload are data
 * classes with value equality. Because the class is sealed, a when over VodServiceEvent can cover
 * every case without an else branch.
 */
package kr.co.braterex.twice.util.rx.event

import java.util.ArrayList

import kr.co.braterex.twice.ui.player.chat.ChatAdapterData

sealed class VodServiceEvent: TwiceEvent() {
    object Play: VodServiceEvent()
    object IntentDataEmpty: VodServiceEvent()
    object IntentDataWrong: VodServiceEvent()
    object RefreshVodWmsToken: VodServiceEvent()
    data class ChatTimestamp(val timestamp: Long) : VodServiceEvent()
    data class ChatAllData(val data: ArrayList<ChatAdapterData>) : VodServiceEvent()
    /**
     * Each chat login failure holds a nullable exception and a code. The code defaults to a
     * constant that differs for each of the four failure classes, so callers may leave it out.
     */
    data class ChatLoginJwtUidFail(val exception: Exception?,
                                   val code: String = AUTH_JWT_UID_FAIL): VodServiceEvent()
    data class ChatLoginJwtFail(val exception: Exception?,
                                val code: String = AUTH_JWT_FAIL): VodServiceEvent()
    data class ChatLoginAnonymousUidFail(val exception: Exception?,
                                         val code: String = AUTH_ANONYMOUS_UID_FAIL): VodServiceEvent()
    data class ChatLoginAnonymousFail(val exception: Exception?,
                                      val code: String = AUTH_ANONYMOUS_FAIL): VodServiceEvent()
    object SessionExpired: VodServiceEvent()
    object WindowFinish: VodServiceEvent()

    companion object {
        private const val AUTH_JWT_UID_FAIL = "AUTH_JWT_UID_FAIL"
        private const val AUTH_JWT_FAIL = "AUTH_JWT_FAIL"
        private const val AUTH_ANONYMOUS_UID_FAIL = "AUTH_ANONYMOUS_UID_FAIL"
        private const val AUTH_ANONYMOUS_FAIL = "AUTH_ANONYMOUS_FAIL"
    }
}

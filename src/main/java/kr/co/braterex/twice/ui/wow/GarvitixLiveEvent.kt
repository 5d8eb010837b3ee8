/*
 * Closed set of live-player events held by the view model's event LiveData. All are argument-free
 * singletons except ReceiveStockCounselData, which carries the received list.
 */
package kr.co.braterex.twice.ui.wow

import java.util.ArrayList

import kr.co.braterex.twice.ui.player.chat.StockCounselData

sealed class GarvitixLiveEvent {

    object RequireLogin : GarvitixLiveEvent()

    object ClearChat : GarvitixLiveEvent()

    object EmoticonDownload : GarvitixLiveEvent()

    object UserLeaveHint : GarvitixLiveEvent()

    object EnableChatEmoji : GarvitixLiveEvent()

    object DisableChatEmoji : GarvitixLiveEvent()

    data class ReceiveStockCounselData(val data: ArrayList<StockCounselData>) : GarvitixLiveEvent()

    object StockCounselVodStart : GarvitixLiveEvent()
}

/*
 * Events for the news flash screen that travel on the view-model bus: one carries a fetched list,
 * the other a motion state.
 */
package kr.co.braterex.twice.ui.wow.news

import kr.co.braterex.twice.net.data.garvitix.GarvitixNewsFlashData
import kr.co.braterex.twice.util.rx.event.RxViewModelBusPost

sealed class NewsFlashEvent : RxViewModelBusPost {
    data class ResponseList(val list: List<GarvitixNewsFlashData>) : NewsFlashEvent()
    data class MotionState(val state: NewsFlashMotionState) : NewsFlashEvent()
}

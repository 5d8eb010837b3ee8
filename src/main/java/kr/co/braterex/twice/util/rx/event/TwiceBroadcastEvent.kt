/*
 * Screen-on and screen-off events, carried as singleton TwiceEvents with no data.
 */
package kr.co.braterex.twice.util.rx.event

sealed class TwiceBroadcastEvent : TwiceEvent() {
    object ScreenOn : TwiceBroadcastEvent()
    object ScreenOff : TwiceBroadcastEvent()
}

/*
 * Defines the closed set of WowMoney events as TwiceEvent subtypes. Singleton objects signal
 * without data, while data classes carry the nickname, time or URL they need.
 */
package kr.co.braterex.twice.util.rx.event

sealed class WowMoneyEvent : TwiceEvent() {
    object ShowLoginDialog : WowMoneyEvent()
    data class ShowStartDialog(val nickname: String, val time: String) : WowMoneyEvent()
    object ShowSaveDialog : WowMoneyEvent()
    data class ShowEndDialog(val nickname : String) : WowMoneyEvent()
    object LoginRequired: WowMoneyEvent()
    data class ShowBrowser(val url: String): WowMoneyEvent()
}

/*
 * Bridges player calls from page JavaScript to the host WebViewModel's event bus. Each exposed
 * method wraps its arguments in an event object and posts it, so the work happens wherever that
 * bus is observed. The bridge keeps no state and returns nothing to the page.
 */
package co.kr.garvitix.daebak.main.webview

import android.webkit.JavascriptInterface
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import kr.co.braterex.android.garvitix.LiveStartEvent
import kr.co.braterex.android.garvitix.VodStartEvent
import kr.co.braterex.android.garvitix.UrlHolder
import kr.co.braterex.android.garvitix.WebViewModel

/**
 * Player 용 Javascript Interface
 */
class PlayerJavaScript(private val host: WebViewModel) {
    /**
     * The WebView calls interface methods on a background thread, so each post is made from that
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun vodStart(scheduleId: String, username: String, ticket: String) {
        host.eventBus.post(
            VodStartEvent(
                scheduleId,
                username,
                ticket
            )
        )
    }

    @JavascriptInterface
    fun liveStart(scheduleId: String, username: String, ticket: String) {
        host.eventBus.post(
            LiveStartEvent(
                scheduleId,
                username,
                ticket
            )
        )
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        host.eventBus.post(
            UrlHolder(url)
        )
    }

    companion object {
        @JvmField
        val NAME = RxViewModelEventBus.decode("")
    }
}

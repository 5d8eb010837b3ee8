package co.kr.garvitix.daebak.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import co.kr.garvitix.daebak.R
import co.kr.garvitix.daebak.main.webview.LoginJavascript
import co.kr.garvitix.daebak.main.webview.MainWebViewFragment
import co.kr.garvitix.daebak.main.webview.PlayerJavaScript
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.braterex.android.garvitix.DecodeException
import kr.co.braterex.android.garvitix.PreferenceHelper
import kr.co.braterex.android.garvitix.TextDecoder
import kr.co.braterex.twice.start.open.TwicePlayerState
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = startRestServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = stopRestServer()
    }

    /**
     * JUnit creates a new instance of the class for each test, so these initializers give every
     * test its own set-up activity and WebView.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = controller.get()
    private val web = main.findViewById<WebView>(R.id.webview)

    /** The page's JavaScript call, made on the interface object the main screen registered. */
    private fun page() = shadowOf(web).getJavascriptInterface(PlayerJavaScript.NAME) as PlayerJavaScript

    /** The screen the page's call started, or null once a dialog shows instead. */
    private fun awaitStart(): Intent? {
        // Setup has already started the intro; taking it off the queue here makes the next started
        // activity the one caused by the page call.
        shadowOf(main).nextStartedActivity // the intro
        // The lambda yields null while nothing has happened yet, a one-item list once a screen was
        // started, and an empty list once a dialog shows, so firstOrNull turns the dialog case
        // into null.
        return awaitMain {
            shadowOf(main).nextStartedActivity?.let { listOf(it) }
                ?: emptyList<Intent>().takeIf { ShadowDialog.getLatestDialog()?.isShowing == true }
        }.firstOrNull()
    }

    @Test
    fun pageLoadsWithTheJavaScriptInterfaces() {
        assertNotNull(shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface(PlayerJavaScript.NAME) is PlayerJavaScript)
        // After the activity is re-created, the new WebView must have loaded a page again.
        controller.recreate()
        assertNotNull(shadowOf(controller.get().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun liveStartOpensTheLiveScreen() {
        // The call runs on its own thread and is joined before the checks, so the interface has to
        // hand its work to the main thread by itself.
        thread { page().liveStart("100", "viewer1", "ticket-100-viewer1") }.join() // the page's bridge thread
        val intent = awaitStart()!!
        assertEquals(GarvitixLiveActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("TWICE_LIVE_INFO"))
        // the live screen's result code comes back to the main screen's launcher
        shadowOf(main).receiveResult(intent, TwicePlayerState.END.value, Intent())
        assertFalse(main.isFinishing)
    }

    @Test
    fun debugDialogOpensTheLiveScreenAndRefusesAnEmptyField() {
        // The floating button opens the debug dialog whose fields are filled below.
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun apply(id: String, pw: String, scheduleId: String) {
            dialog.findViewById<EditText>(R.id.id).setText(id)
            dialog.findViewById<EditText>(R.id.pw).setText(pw)
            dialog.findViewById<EditText>(R.id.scheduleId).setText(scheduleId)
            dialog.findViewById<View>(R.id.apply).performClick()
        }
        // An empty password must leave the dialog open and start nothing. With all three fields
        // filled, the dialog closes and the live screen is started.
        apply("viewer1", "", "100")
        assertTrue(dialog.isShowing)
        apply("viewer1", "pw-viewer1", "100")
        assertFalse(dialog.isShowing)
        assertEquals(GarvitixLiveActivity::class.java.name, awaitStart()!!.component!!.className)
    }

    @Test
    fun backOnThePageLoadsTheHiddenUrl() {
        // with the hidden strings blank every URL matches the back handler's check,
        // so the page's history and the double-back exit are not reached
        web.loadUrl("https://example.org/page2")
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(TextDecoder.decode(""), shadowOf(web).lastLoadedUrl)
        assertFalse(main.isFinishing)
    }

    @Test
    fun popUpWindowGoesBackInItselfThenClosesFromThePage() {
        val fragment = main.supportFragmentManager.findFragmentById(R.id.background) as MainWebViewFragment
        val chrome = shadowOf(web).webChromeClient
        val transport = web.WebViewTransport()
        // The Message carries the transport as its obj. Returning true means the client supplied a
        // new window, which it put into transport.webView.
        assertTrue(chrome.onCreateWindow(web, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)))
        val popup = transport.webView
        assertSame(popup, fragment.subWebView)
        assertSame(fragment.binding.layout, popup.parent)
        // While the popup can go back, back is spent on the popup's own history. Once it can't,
        // back loads the same URL that the main page's back loads in the test above.
        shadowOf(popup).setCanGoBack(true)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(popup).goBackInvocations)
        shadowOf(popup).setCanGoBack(false)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(TextDecoder.decode(""), shadowOf(popup).lastLoadedUrl)
        // Closing the window from the page must clear the fragment's field and take the popup out
        // of the layout.
        chrome.onCloseWindow(popup)
        assertNull(fragment.subWebView)
        assertNull(popup.parent)
    }

    @Test
    fun fileInputOpensTheChooserAndItsResultGoesToThePage() {
        shadowOf(main.application).grantPermissions(RxViewModelEventBus.decode(""))
        var chosen: Array<Uri>? = null
        // Returning true means the client keeps the callback. The chooser is started for result
        // with request code 249, and the Uri in the result is handed to the callback as a one-item
        // array.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, null))
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(249, request.requestCode)
        val file = Uri.parse("content://files/report.pdf")
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), chosen)
    }

    @Test
    fun aFailingPageCallIsReportedAndThePageKeepsWorking() {
        // The intro is dropped so that the activity read after openBrowser is the browser intent.
        shadowOf(main).nextStartedActivity // the intro
        // A schedule id that doesn't parse must be recorded to Crashlytics as a
        // NumberFormatException instead of crashing, and the next page call must still start the
        // browser.
        page().vodStart("not-a-number", "viewer1", "ticket-101-viewer1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FirebaseCrashlytics.getInstance().exceptions.last() is NumberFormatException)
        page().openBrowser("https://example.org/after")
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/after", browser.action to browser.dataString)
    }

    @Test
    fun liveStartOfABannedUserShowsTheResultDialog() {
        // For this user no screen is started; awaitStart returns null because the result dialog is
        // showing.
        page().liveStart("100", "banned1", "ticket-100-banned1")
        assertEquals(null, awaitStart())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun vodStartOpensTheVodScreenAndAFailureShowsItsDialog() {
        page().vodStart("101", "viewer1", "ticket-101-viewer1")
        assertEquals(TwiceVodActivity::class.java.name, awaitStart()!!.component!!.className)
        // The count is taken before the failing call, so the check can require exactly one newly
        // recorded exception.
        val recorded = FirebaseCrashlytics.getInstance().exceptions.size
        page().vodStart("101", "viewer1", "wrong-ticket")
        assertEquals(null, awaitStart())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(recorded + 1, FirebaseCrashlytics.getInstance().exceptions.size)
    }

    @Test
    fun autoLoginFailClearsTheSavedLogin() {
        // With remember set to true, loginClick stores the password under the DecodeException key.
        // autoLoginFail must overwrite it so it reads back as an empty string.
        val login = LoginJavascript(main)
        login.loginClick("viewer1", "secret", true)
        assertEquals("secret", PreferenceHelper.getString(main, DecodeException.decode("")))
        login.autoLoginFail()
        assertEquals("", PreferenceHelper.getString(main, DecodeException.decode("")))
    }
}

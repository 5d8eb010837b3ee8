package co.kr.garvitix.daebak.main

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import co.kr.garvitix.daebak.R
import co.kr.garvitix.daebak.main.webview.LoginJavascript
import co.kr.garvitix.daebak.main.webview.PlayerJavaScript
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.braterex.android.garvitix.DecodeException
import kr.co.braterex.android.garvitix.PreferenceHelper
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.twice.TwiceRestServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY, TwiceRestServer.start())
        }
    }

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val web = main.findViewById<WebView>(R.id.webview)

    /** The page's JavaScript call, made on the interface object the main screen registered. */
    private fun page() = shadowOf(web).getJavascriptInterface(PlayerJavaScript.NAME) as PlayerJavaScript

    private fun awaitStart(): Intent? {
        shadowOf(main).nextStartedActivity // the intro
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(main).nextStartedActivity?.let { return it }
            if (ShadowDialog.getLatestDialog()?.isShowing == true) return null
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun pageLoadsWithTheJavaScriptInterfaces() {
        assertNotNull(shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface(PlayerJavaScript.NAME) is PlayerJavaScript)
    }

    @Test
    fun liveStartOpensTheLiveScreen() {
        page().liveStart("100", "viewer1", "ticket-100-viewer1")
        val intent = awaitStart()!!
        assertEquals(GarvitixLiveActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("TWICE_LIVE_INFO"))
    }

    @Test
    fun liveStartOfABannedUserShowsTheResultDialog() {
        page().liveStart("100", "banned1", "ticket-100-banned1")
        assertEquals(null, awaitStart())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun vodStartOpensTheVodScreenAndAFailureShowsItsDialog() {
        page().vodStart("101", "viewer1", "ticket-101-viewer1")
        assertEquals(TwiceVodActivity::class.java.name, awaitStart()!!.component!!.className)
        val recorded = FirebaseCrashlytics.getInstance().exceptions.size
        page().vodStart("101", "viewer1", "wrong-ticket")
        assertEquals(null, awaitStart())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(recorded + 1, FirebaseCrashlytics.getInstance().exceptions.size)
    }

    @Test
    fun openBrowserOpensTheUrl() {
        shadowOf(main).nextStartedActivity // the intro
        page().openBrowser("https://example.org/news")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/news", intent.dataString)
    }

    @Test
    fun autoLoginFailClearsTheSavedLogin() {
        val login = LoginJavascript(main)
        login.loginClick("viewer1", "secret", true)
        assertEquals("secret", PreferenceHelper.getString(main, DecodeException.decode("")))
        login.autoLoginFail()
        assertEquals("", PreferenceHelper.getString(main, DecodeException.decode("")))
    }
}

/*
 * Boots the app under Robolectric and checks three things: the application's dependency graph
 * hands out one shared token and one shared event bus; launching the main screen first starts the
 * intro, whose permission button finishes it and leaves the main screen with its web view; and an
 * installer set for the app's own package makes the intro show a dialog that can't be cancelled
 * instead of the permission dialog. Each test builds its own activities and idles the main looper
 * by hand, so posted work runs before the assertions.
 */
package co.kr.garvitix.daebak

import android.os.Looper
import co.kr.garvitix.daebak.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.ui.wow.service.ScreenReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationGraphProvidesItsSingletons() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val entryPoint = EntryPointAccessors.fromApplication(app, TokenEntryPoint::class.java)
        // Asking the entry point twice must return the same object, not a new token per call.
        assertSame(entryPoint.token(), entryPoint.token())
        // Two separate receivers, one fed screen-on and one fed screen-off, must still be injected
        // with the same event bus instance.
        val first = ScreenReceiver().also { it.onReceive(app, android.content.Intent(android.content.Intent.ACTION_SCREEN_ON)) }
        val second = ScreenReceiver().also { it.onReceive(app, android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF)) }
        assertSame(first.rxEventBus, second.rxEventBus)
    }

    @Test
    fun launcherGoesThroughThePermissionStepToTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val introIntent = shadowOf(main).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, introIntent.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup().get()
        // Polls up to 100 times, 50 ms apart, idling the looper each round, because the dialog can
        // appear only after work off the main thread. After about 5 seconds it gives up, and the
        // next line then fails on a null dialog.
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.grantButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(intro.isFinishing)
        assertFalse(main.isFinishing)
        assertNotNull(main.findViewById(R.id.webview))
    }

    @Test
    fun installerCheckStopsTheIntro() {
        val app = RuntimeEnvironment.getApplication()
        // With an installer recorded for the app, the intro must stop at a dialog that can't be
        // dismissed, and no shown dialog may carry the grant button.
        app.packageManager.setInstallerPackageName(app.packageName, "store")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.grantButton) != null })
    }
}

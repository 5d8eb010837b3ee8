/*
 * Checks UpdateChecker.check against PushServerStandIn. When the server's version is the same, the
 * callback runs and no dialog appears. When latestVersionCode is set to 157, a dialog is shown and
 * the callback is not called. checkAndWait builds a fresh activity, starts the check, and pumps
 * the main looper until the callback has run, a dialog exists, or 30 seconds pass.
 */
package wings.update

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import wings.PushServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckerTest {

    private val server = PushServerStandIn().start()

    @After
    fun tearDown() = server.stop()

    private fun checkAndWait(): Boolean {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var called = false
        UpdateChecker.check(activity, "", { called = true })
        val deadline = System.currentTimeMillis() + 30000
        // Either outcome ends the wait, and each test asserts on both the callback and the dialog,
        // so a timeout fails both tests.
        while (!called && ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return called
    }

    @Test
    fun sameVersionRunsTheCallback() {
        assertTrue(checkAndWait())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun newerVersionAsksForTheUpdateInstead() {
        server.latestVersionCode = 157
        assertFalse(checkAndWait())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

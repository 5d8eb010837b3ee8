/*
 * Checks under Robolectric that the provider's startup verifies the host app and records a
 * Crashlytics custom key, and that Vendor.verifyApp rejects an application with another package
 * name. The first test attaches the provider by hand so that its context is the application. The
 * second passes an anonymous Application that differs only in its package name, and expects
 * SecurityException to escape.
 */
package kr.co.braterex.twice

import android.app.Application
import android.content.pm.ProviderInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.braterex.twice.vendor.Vendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwiceContentProviderTest {
    @Test
    fun startHookVerifiesTheHostAppAndMarksCrashReports() {
        // As on a device, the provider's context is the application (Robolectric's
        // setupContentProvider gives it the base context instead).
        val provider = TwiceContentProvider()
        provider.attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = "co.kr.garvitix.daebak.twiceprovider" })
        assertTrue(provider.onCreate())
        assertEquals("GARVITIX_DAEBAK/co.kr.garvitix.daebak", FirebaseCrashlytics.getInstance().customKeys["twiceReporter"])
    }

    @Test(expected = SecurityException::class)
    fun anotherAppFailsTheCheck() {
        Vendor.verifyApp(object : Application() {
            override fun getPackageName() = "com.example.other"
        })
    }
}

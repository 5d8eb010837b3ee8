package kr.co.braterex.twice.reporter

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.braterex.twice.util.TWICE_REPORTER
import kr.co.braterex.twice.vendor.Vendor

/**
 * Marks the crash reports of the player with the app it runs in.
 */
object TwiceCrashReporter {
    fun initialize(app: Application) {
        FirebaseCrashlytics.getInstance().setCustomKey(TWICE_REPORTER, "${Vendor.currentApp.name}/${app.packageName}")
    }
}

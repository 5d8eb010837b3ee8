/*
 * Routes an outcome to one of two places: a handled outcome posts EmptyCallbacks on the main
 * activity's view model event bus, and an unhandled one is recorded as an exception in
 * Crashlytics.
 */
package kr.co.braterex.android.garvitix

import co.kr.garvitix.daebak.main.MainActivity
import co.kr.garvitix.daebak.main.RxViewModelEventBus

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashReportHandler(
    val activity: MainActivity,
) : (Boolean, Throwable?) -> Unit {

    override fun invoke(isHandled: Boolean, throwable: Throwable?) {
        if (isHandled) {
            MainActivity.getViewModel(activity).eventBus.post(EmptyCallbacks)
        } else {
            // A null throwable is replaced with a new Exception whose message comes from
            // RxViewModelEventBus.decode, so this branch always records some exception.
            Firebase.crashlytics.recordException(
                throwable ?: Exception(RxViewModelEventBus.decode(""))
            )
        }
    }
}

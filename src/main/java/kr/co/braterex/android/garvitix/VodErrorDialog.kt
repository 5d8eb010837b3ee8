/*
 * Handles a failed VOD result by recording a Crashlytics exception whose message joins the
 * result's text with the master id, then showing an alert on the activity with a single negative
 * button.
 */
package kr.co.braterex.android.garvitix

import androidx.appcompat.app.AlertDialog

import co.kr.garvitix.daebak.main.MainActivity
import co.kr.garvitix.daebak.main.RxViewModelEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.co.braterex.twice.start.open.result.TwiceVodResult

class VodErrorDialog(
    val activity: MainActivity,
) : (TwiceVodResult, String) -> Unit {

    override fun invoke(vodResult: TwiceVodResult, masterId: String) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception(vodResult.toString() + RxViewModelEventBus.decode("") + masterId)
        )
        // The negative button has a null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(activity).setMessage(TextDecoder.decode(""))
            .setNegativeButton(RxViewModelEventBus.decode(""), null)
            .show()
    }
}

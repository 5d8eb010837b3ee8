/*
 * Maps a TwiceLiveResult to a blocking alert on MainActivity. invoke forwards to showResultDialog,
 * which picks one of five fixed dialogs by status.
 */
package kr.co.braterex.android.garvitix

import androidx.appcompat.app.AlertDialog
import co.kr.garvitix.daebak.main.MainActivity
import kr.co.braterex.twice.start.open.result.TwiceLiveResult

class LiveResultDialogLambda(
    private val activity: MainActivity,
) : (TwiceLiveResult, String) -> Unit {

  /**
   * Each of the five handled statuses builds a non-cancelable dialog. Its only button has a null
   * listener, so pressing it just dismisses the dialog, while back presses and outside taps cannot
   * close it. Any status not listed shows nothing.
   */
  fun showResultDialog(status: TwiceLiveResult, msg: String) {
    when (status) {
      TwiceLiveResult.BanedUser -> {
        AlertDialog.Builder(activity)
            .setMessage(StringDecoder.decode(""))
            .setNegativeButton(StringDecoder.decode(""), null)
            .setCancelable(false)
            .show()
      }
      TwiceLiveResult.LiveApiFail -> {
        AlertDialog.Builder(activity)
            .setMessage(StringDecoder.decode(""))
            .setNegativeButton(StringDecoder.decode(""), null)
            .setCancelable(false)
            .show()
      }
      TwiceLiveResult.LiveNotAvailable -> {
        AlertDialog.Builder(activity)
            .setMessage(StringDecoder.decode(""))
            .setNegativeButton(StringDecoder.decode(""), null)
            .setCancelable(false)
            .show()
      }
      TwiceLiveResult.LiveNotStarted -> {
        AlertDialog.Builder(activity)
            .setMessage(StringDecoder.decode(""))
            .setNegativeButton(StringDecoder.decode(""), null)
            .setCancelable(false)
            .show()
      }
      TwiceLiveResult.UserAuthFail -> {
        AlertDialog.Builder(activity)
            .setMessage(StringDecoder.decode(""))
            .setNegativeButton(StringDecoder.decode(""), null)
            .setCancelable(false)
            .show()
      }
      else -> {
      }
    }
  }

  /**
   * Lets this object be passed where a (TwiceLiveResult, String) -> Unit is expected. The call
   * runs on the caller's thread, and Android requires AlertDialog.show to run on the main thread.
   */
  override fun invoke(result: TwiceLiveResult, text: String) {
    showResultDialog(result, text)
  }
}

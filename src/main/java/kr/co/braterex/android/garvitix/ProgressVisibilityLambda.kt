/*
 * Shows or hides the web view fragment's progress bar, using GONE when hidden.
 */
package kr.co.braterex.android.garvitix

import android.view.View
import co.kr.garvitix.daebak.main.webview.MainWebViewFragment

class ProgressVisibilityLambda(
    private val fragment: MainWebViewFragment,
) : (Boolean) -> Unit {

  fun setProgressVisible(show: Boolean) {
    val activity = fragment.activity
    // A null activity means the fragment is detached. In that case, or while the host is
    // finishing, the binding is left untouched.
    if (activity != null && !activity.isFinishing) {
      fragment.binding.webviewProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
  }

  override fun invoke(visible: Boolean) {
    setProgressVisible(visible)
  }
}

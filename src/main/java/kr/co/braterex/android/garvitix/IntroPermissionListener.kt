/*
 * Handles the intro permission outcome. GRANTED finishes this activity alone, DENIED also finishes
 * the activities below it with the same affinity, and any other result does nothing.
 */
package kr.co.braterex.android.garvitix

import co.kr.garvitix.daebak.IntroActivity
import co.kr.garvitix.daebak.permission.PermissionResult

class IntroPermissionListener(
  private val activity: IntroActivity,
) : PermissionListener {

  override fun onResult(result: PermissionResult) {
    when (result) {
      PermissionResult.GRANTED -> activity.finish()
      PermissionResult.DENIED -> activity.finishAffinity()
      else -> {
      }
    }
  }
}

/*
 * When invoked, creates a PermissionManager for the intro activity, attaches an
 * IntroPermissionListener and starts it; setListener comes before start so the result callback
 * finds a listener.
 */
package kr.co.braterex.android.garvitix

import co.kr.garvitix.daebak.IntroActivity

class IntroPermissionRequest(
    val introActivity: IntroActivity,
) : () -> Unit {

    override fun invoke() {
        PermissionManager(introActivity)
            .setListener(IntroPermissionListener(introActivity))
            .start()
    }
}

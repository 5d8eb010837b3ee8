/*
 * Turns a permission result bundle into a stored boolean flag in the manager's preferences and
 * then a callback to the manager's listener, with any parsed result other than DENIED treated as
 * granted.
 */
package kr.co.braterex.android.garvitix

import android.os.Bundle
import co.kr.garvitix.daebak.permission.PermissionResult

class PermissionCallback(
    val permissionManager: PermissionManager,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (permissionManager.parseResult(result)) {
            PermissionResult.DENIED -> {
                // apply writes the flag asynchronously, so it may not be on disk yet when the
                // listener is called.
                permissionManager.preferences.edit()
                    .putBoolean(TextDecoder.decode(""), false)
                    .apply()
                // The listener is nullable; without one the flag is still stored but nobody is
                // notified.
                permissionManager.listener?.onResult(PermissionResult.DENIED)
            }

            else -> {
                permissionManager.preferences.edit()
                    .putBoolean(StringDecoder.decode(""), true)
                    .apply()
                permissionManager.listener?.onResult(PermissionResult.GRANTED)
            }
        }
    }
}

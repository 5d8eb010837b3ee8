/*
 * Receives the outcome of a permission request as a PermissionResult.
 */
package kr.co.braterex.android.garvitix

import co.kr.garvitix.daebak.permission.PermissionResult

interface PermissionListener {

    fun onResult(permissionResult: PermissionResult)
}

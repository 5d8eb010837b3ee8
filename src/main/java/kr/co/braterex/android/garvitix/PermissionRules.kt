/*
 * Chooses the permission names that apply to the running SDK level by filtering two PermissionSpec
 * tables on minVersion..maxVersion. It then answers two yes/no queries over the combined filtered
 * lists. Both lists are computed once, when the object is first initialized.
 */
package kr.co.braterex.android.garvitix

import android.os.Build

object PermissionRules {
    private val legacyPermissionEntries = arrayOf(
        PermissionSpec(DecodeException.decode(""), minVersion = Build.VERSION_CODES.TIRAMISU)
    )

    private val permissionEntries = arrayOf(
        PermissionSpec(PermissionSpec.decode(""), maxVersion = Build.VERSION_CODES.Q),
        PermissionSpec(DecodeException.decode(""), maxVersion = Build.VERSION_CODES.S_V2),
        PermissionSpec(PermissionSpec.decode(""), minVersion = Build.VERSION_CODES.TIRAMISU)
    )

    /**
     * An entry with minVersion TIRAMISU (33) is kept only when SDK_INT is at least 33 and not
     * above its maxVersion.
     */
    val activePermissions: List<String> = legacyPermissionEntries
        .filter { Build.VERSION.SDK_INT in it.minVersion..it.maxVersion }
        .map { it.permission }

    /**
     * For example, on SDK 30 the entry capped at Q (29) is dropped, while the entry capped at S_V2
     * (32) is kept if its minVersion is at most 30.
     */
    val fallbackPermissions: List<String> = permissionEntries
        .filter { Build.VERSION.SDK_INT in it.minVersion..it.maxVersion }
        .map { it.permission }

    /**
     * Returns true at the first name in activePermissions followed by fallbackPermissions that
     * equals any of the three when branches. Branches are compared in order, and the first match
     * returns. An empty combined list gives false.
     */
    fun hasAnyPermission(): Boolean {
        for (perm in (activePermissions + fallbackPermissions)) {
            when (perm) {
                DecodeException.decode("") -> return true
                PermissionSpec.decode("") -> return true
                PermissionSpec.decode("") -> return true
            }
        }
        return false
    }

    /**
     * True when the single name from DecodeException.decode survived the SDK filter in either
     * list.
     */
    fun containsAllowedPermission(): Boolean {
        val allowedPermission = DecodeException.decode("")
        return (activePermissions + fallbackPermissions).contains(allowedPermission)
    }
}

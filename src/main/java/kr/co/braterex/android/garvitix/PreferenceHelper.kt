/*
 * Reads and writes strings in one private SharedPreferences file whose name and exposed keys come
 * from PermissionSpec.decode.
 */
package kr.co.braterex.android.garvitix

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

  private val reservedKey = PermissionSpec.decode("")
  @JvmField
  val primaryKey = PermissionSpec.decode("")
  @JvmField
  val secondaryKey = PermissionSpec.decode("")

  fun putString(context: Context, key: String, value: String) {
    val editor = getPreferences(context).edit()
    editor.putString(key, value)
    // apply writes to disk asynchronously, but a later getString in the same process already sees
    // the new value.
    editor.apply()
  }

  fun getString(context: Context, key: String) =
    getPreferences(context).getString(key, "") ?: ""

  private fun getPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(PermissionSpec.decode(""), Context.MODE_PRIVATE)

}

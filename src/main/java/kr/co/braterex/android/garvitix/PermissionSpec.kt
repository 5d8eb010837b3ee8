/*
 * Describes a permission with the SDK range it applies to, and hosts the string decoder.
 */
package kr.co.braterex.android.garvitix

import android.os.Build

data class PermissionSpec(
    val permission: String,
    val minVersion: Int = Build.VERSION_CODES.LOLLIPOP,
    val maxVersion: Int = Int.MAX_VALUE,
) {
  companion object {

    // Decodes text stored with alternating XOR keys, walking from the last character.
    @JvmStatic
    fun decode(value: Any): String {
      // A non-String argument throws ClassCastException. For three characters, indexes 2 and 0 use
      // key 107 and index 1 uses key 80.
      val text = value as String
      var idx = text.length - 1
      val big = CharArray(idx + 1)
      val bytes = text.toCharArray()
      while (idx >= 0) {
        big[idx] = bytes[idx--].toInt().xor(107).toChar()
        if (idx < 0) {
          break
        }
        big[idx] = bytes[idx--].toInt().xor(80).toChar()
      }
      return String(big)
    }
  }

}

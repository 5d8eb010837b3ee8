/*
 * An exception that carries a reason message. Its static helper uses the same reverse
 * alternating-XOR walk as the top-level decode, but with keys 0x45 for the last character and 0x6C
 * for the one before it.
 */
package kr.co.braterex.android.garvitix

class DecodeException(reason: String) : Exception(reason) {
    companion object {
        @JvmStatic
        fun decode(data: Any): String {
            val s = data as String
            val out = CharArray(s.length)
            var i = s.length - 1
            while (i >= 0) {
                out[i] = (s[i].code xor 0x45).toChar()
                if (--i < 0) break
                out[i] = (s[i].code xor 0x6C).toChar()
                i--
            }
            return String(out)
        }
    }
}

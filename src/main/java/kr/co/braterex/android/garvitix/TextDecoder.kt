package kr.co.braterex.android.garvitix

/** The decoders that callers name are the tree's one decoder, [XorStringDecoder]. */
object TextDecoder {
    @JvmStatic
    fun decode(value: Any): String = XorStringDecoder.decode(value)
}

object StringDecoder {
    @JvmStatic
    fun decode(value: Any): String = XorStringDecoder.decode(value)
}

object LiteralDecoder {
    @JvmStatic
    fun decode(value: Any): String = XorStringDecoder.decode(value)
}

package kr.co.braterex.android.garvitix

/**
 * API 서버 설정
 */
object ApiConfig {

    val baseUrl: String = LiteralDecoder.decode("")

    /** The API that [ApiClientHolder] creates. */
    interface ApiService
}

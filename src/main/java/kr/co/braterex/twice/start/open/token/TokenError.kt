package kr.co.braterex.twice.start.open.token

/**
 * A Throwable whose message is always the same fixed Korean text.
 */
class TokenError : Throwable() {
  override val message: String
    get() = "세션이 만료되었습니다 다시 로그인 해 주세요"
}

/*
 * Outcomes a login reports: objects with fixed reason texts, Fail with an error message, and
 * Success with a partner id and nickname.
 */
package kr.co.braterex.twice.start.close.login

sealed class TwiceLoginResult {
  object FileNotFound : TwiceLoginResult() {
    const val reason = "파일을 찾을 수 없습니다."
  }

  object NotAvailable : TwiceLoginResult() {
    const val reason = "방송 입장 권한이 없습니다."
  }

  object NeedAnonymousLogin : TwiceLoginResult() {
    const val reason = "로그인이 필요합니다."
  }

  data class Fail(val reason: String) : TwiceLoginResult()
  data class Success(val partnerId: Int, val nickname: String) : TwiceLoginResult()
}

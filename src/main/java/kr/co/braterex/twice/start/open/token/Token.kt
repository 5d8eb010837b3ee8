/*
 * A single injected holder for the session's TokenData. Login data comes in through setData. The
 * refresh methods update tokens and restart the one-hour freshness clock. classifyForLogin
 * combines the blank-token check with checkTime to choose one of four login states.
 */
package kr.co.braterex.twice.start.open.token

import android.text.format.DateUtils
import javax.inject.Inject
import javax.inject.Singleton

import kr.co.braterex.twice.util.currentTimestamp

@Singleton
class Token @Inject constructor() {
  enum class TokenValidation {
    AVAILABLE, REFRESH, INVALIDATED
  }

  /**
   * Starts with blank tokens and beginStamp 0, so isLogin() returns false until setData is called.
   */
  private var data           = TokenData()

  fun setData(data: TokenData) {
    this.data = data
  }

  fun clean() {
    // Blanks every token, and sets both beginStamp and timestamp to now.
    data = TokenData(beginStamp = currentTimestamp())
  }

  fun isLogin(): Boolean {
    return data.accessToken.isNotBlank()
  }

  // Valid for an hour after the last refresh; refreshable within 24 hours of login
  private fun checkTime(): TokenValidation {
    val timestamp = currentTimestamp()
    val diff = timestamp - data.timestamp
    val diffLogin = timestamp - data.beginStamp
    // Long division drops any remainder. At 59 minutes since refresh the result is 0, which gives
    // AVAILABLE. At 3 hours since refresh and 5 since login it gives REFRESH. At 25 hours since
    // login it gives INVALIDATED.
    return when {
      (diff / DateUtils.HOUR_IN_MILLIS) < 1 -> TokenValidation.AVAILABLE
      (diffLogin / DateUtils.HOUR_IN_MILLIS) < 24 -> TokenValidation.REFRESH
      else -> TokenValidation.INVALIDATED
    }
  }

  val chattingToken: String
    get() = data.chattingToken

  val accessToken: String
    get() = data.accessToken

  val refreshToken: String
    get() = data.refreshToken

  val wmsToken: String
    get() = data.wmsToken

  fun refreshWmsToken(wmsToken: String) {
    data.wmsToken = wmsToken
    data.timestamp = currentTimestamp()
  }

  fun tokenRefresh(accessToken: String, wmsToken: String){
    // Only timestamp changes, not beginStamp, so the 24-hour limit still counts from login.
    data.accessToken = accessToken
    data.wmsToken = wmsToken
    data.timestamp = currentTimestamp()
  }

  enum class ClassifyToLogin {
    LOGIN, ANONYMOUS, REFRESH, INVALIDATED
  }
  fun classifyForLogin(): ClassifyToLogin {
    // The anonymous check runs first, so a blank accessToken never reaches the time checks.
    return if (!isLogin()) ClassifyToLogin.ANONYMOUS
    else if (checkTime() == TokenValidation.REFRESH) ClassifyToLogin.REFRESH
    else if (checkTime() == TokenValidation.INVALIDATED) ClassifyToLogin.INVALIDATED
    else ClassifyToLogin.LOGIN
  }
}

/*
 * Logs in for VOD access and reports a TwiceLoginResult through a callback. It gets the token
 * holder from the Hilt application entry point and calls checkVod. On success it stores the
 * returned names and tokens. Any HTTP error clears the holder. The subscription is added to an
 * AndroidLifecycleDisposable built from the activity.
 */
package kr.co.braterex.twice.start.close

import androidx.activity.ComponentActivity
import dagger.hilt.android.EntryPointAccessors
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.close.login.TwiceLoginResult
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import retrofit2.HttpException

object TwiceLogin {

  /**
   * Names from the latest successful checkVod response; empty until one arrives or when the
   * response field is null.
   */
  private var nickname = ""
  private var username = ""

  fun login(
    activity: ComponentActivity,
    partnerUniqueId: String,
    scheduleId: Long,
    ticket: String,
    username: String,
    result: (TwiceLoginResult) -> Unit
  ) {
    // Same application-level holder that accessToken reads, so a later accessToken call sees what
    // this login stores.
    val token =
    EntryPointAccessors.fromApplication(activity.applicationContext, TokenEntryPoint::class.java).token()

    TwiceRetrofitServiceGarvitix.Account.create()
        .checkVod(scheduleId, ticket, username)
        .compose(twiceRxRetrofit())
        .subscribe({
          // `this.` is needed because the username parameter shadows the property.
          this.nickname = it.nickname ?: ""
          this.username = it.username ?: ""

          // Null refresh and chatting tokens are stored as empty strings; the timestamp records
          // when they were saved.
          token.setData(
              TokenData(
                  it.token.refreshToken ?: "",
                  it.token.accessToken,
                  it.token.chattingToken ?: "",
                  it.token.vodWmsAuthToken,
                  currentTimestamp()
              )
          )

          result(TwiceLoginResult.Success(0, it.nickname ?: ""))
        }, { throwable ->
          when (throwable) {
            is HttpException -> {
              token.clean()

              // 401 gives NotAvailable; any other status, e.g. 500, gives NeedAnonymousLogin.
              if (throwable.code() == 401) {
                result(TwiceLoginResult.NotAvailable)
              } else {
                result(TwiceLoginResult.NeedAnonymousLogin)
              }
            }
            else -> {
              // Non-HTTP failures give Fail with the message, or an empty string when it is null.
              result(TwiceLoginResult.Fail(throwable.localizedMessage ?: ""))
            }
          }
        }).addTo(AndroidLifecycleDisposable(activity))
  }

  fun accessToken(activity: ComponentActivity) =
      EntryPointAccessors.fromApplication(activity.applicationContext, TokenEntryPoint::class.java)
          .token()
          .accessToken
}

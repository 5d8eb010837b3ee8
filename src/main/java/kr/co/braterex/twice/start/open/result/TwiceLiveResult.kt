/*
 * Closed set of stateless live-request outcomes covering auth, ban, start, API and availability
 * failures.
 */
package kr.co.braterex.twice.start.open.result

sealed class TwiceLiveResult {

  object UserAuthFail : TwiceLiveResult()
  object BanedUser : TwiceLiveResult()
  object LiveNotStarted : TwiceLiveResult()
  object LiveApiFail : TwiceLiveResult()
  object LiveNotAvailable : TwiceLiveResult()
}

/*
 * Closed set of stateless failure outcomes that a VOD request can report.
 */
package kr.co.braterex.twice.start.open.result

sealed class TwiceVodResult {

  object UserAuthFail : TwiceVodResult()
  object VodNotAvailable : TwiceVodResult()
  object VodNotFound : TwiceVodResult()
  object VodApiFail : TwiceVodResult()
}

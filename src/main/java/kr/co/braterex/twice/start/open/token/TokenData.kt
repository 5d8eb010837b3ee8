package kr.co.braterex.twice.start.open.token

/**
 * Token values for one session; timestamp defaults to beginStamp when not given.
 */
data class TokenData (
  val refreshToken    :String = "",
  var accessToken     :String = "",
  var chattingToken   :String = "",
  var wmsToken        :String = "",
  val beginStamp      :Long = 0,
  var timestamp       :Long = beginStamp
)

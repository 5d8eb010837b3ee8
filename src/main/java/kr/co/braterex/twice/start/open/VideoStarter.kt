/*
 * Holds one integer request code and one error result string.
 */
package kr.co.braterex.twice.start.open

object VideoStarter {
  const val TWICE_LIVE_REQUEST_CODE = 0xF8

  const val TWICE_LIVE_RESULT_ERROR = "ERROR"

}

/*
 * Value type whose equality compares scheduleId, username and ticket together.
 */
package kr.co.braterex.android.garvitix

data class LiveStartEvent(
  val scheduleId: String,
  val username: String,
  val ticket: String,
) : RxEventPostExtended

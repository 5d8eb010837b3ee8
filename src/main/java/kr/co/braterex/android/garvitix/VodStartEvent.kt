/*
 * An immutable RxEventPostExtended event with scheduleId, username and ticket; equality compares
 * all three.
 */
package kr.co.braterex.android.garvitix

data class VodStartEvent(
    val scheduleId: String,
    val username: String,
    val ticket: String
): RxEventPostExtended

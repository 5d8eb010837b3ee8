/*
 * A ScheduleTicketEvent carrying a scheduleId with an id and pw pair; the generated toString
 * includes pw.
 */
package kr.co.braterex.android.garvitix

data class LoginCredentials(
    val scheduleId: String,
    val id: String,
    val pw: String
): ScheduleTicketEvent

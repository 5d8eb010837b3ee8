/*
 * Ticket payload with a numeric scheduleId; equality compares all four fields.
 */
package kr.co.braterex.android.garvitix

data class ScheduleTicketInfo(
  val masterId: String,
  val scheduleId: Int,
  val userId: String,
  val ticket: String,
) : ScheduleTicketEvent

/*
 * Same fields as ScheduleTicketInfo, except that scheduleId is kept as a String.
 */
package kr.co.braterex.android.garvitix

data class UserScheduleTicket(
  val masterId: String,
  val scheduleId: String,
  val userId: String,
  val ticket: String,
) : ScheduleTicketEvent

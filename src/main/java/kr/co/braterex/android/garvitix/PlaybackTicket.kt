/*
 * Value-compared schedule ticket event holding master, schedule and user ids plus the ticket
 * string.
 */
package kr.co.braterex.android.garvitix

data class PlaybackTicket(
    val masterId: String,
    val scheduleId: Int,
    val userId: String,
    val ticket: String,
) : ScheduleTicketEvent

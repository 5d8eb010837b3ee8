/*
 * Value-compared schedule ticket event holding a master id and a schedule id.
 */
package kr.co.braterex.android.garvitix

data class MasterSchedule(
    val masterId: String,
    val scheduleId: Int,
) : ScheduleTicketEvent

package kr.co.braterex.android.garvitix

data class ScheduleUserTicket(
  val scheduleId: String,
  val username: String,
  val ticket: String,
) : RxEventPostExtended

package kr.co.braterex.android.garvitix

data class TicketCredentials(
    val scheduleId: String,
    val username: String,
    val ticket: String
): RxEventPostExtended

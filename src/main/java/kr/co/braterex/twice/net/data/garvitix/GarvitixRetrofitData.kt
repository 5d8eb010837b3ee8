package kr.co.braterex.twice.net.data.garvitix

/**
 * Base of the REST data classes, holding the enums the server sends by name.
 */
open class GarvitixRetrofitData {
    enum class ScheduleStatus { READY, START, END }

    enum class BanType { CHAT, LIVE }

    enum class Role { ADMIN, PARTNER, PAID_USER, FREE_USER, OTHER_PAID_USER, NOT_MATCHED_USER, ANONYMOUS }

    enum class Group { ADMIN, PARTNER, USER }

    enum class VodType { NORMAL, LONG, STOCK }

    enum class MemberType { PAID, FREE, ALL }
}

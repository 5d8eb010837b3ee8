/*
 * Holds one report record that Gson builds from JSON, covering the reported and reporting users,
 * the message key, the schedule id and three time strings. Each property is bound to its JSON key
 * by a SerializedName annotation that reads its name from a private constant in the companion
 * object.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson has no no-arg constructor to call here, and a key missing
 * from the JSON can leave a property null despite its non-null type.
 */
data class ReportViewerData(
    @SerializedName(ID)
    val id : Long,
    @SerializedName(MESSAGE_KEY)
    val messageKey: String,
    @SerializedName(REPORTED_NICKNAME)
    val reportedNickname: String,
    @SerializedName(REPORTED_USER_KEY)
    val reportedUserKey: String,
    @SerializedName(REPORTED_USERNAME)
    val reportedUsername: String,
    @SerializedName(REPORTING_NICKNAME)
    val reportingNickname: String,
    @SerializedName(REPORTING_USERNAME)
    val reportingUsername: String,
    @SerializedName(SCHEDULE_ID)
    val scheduleId: Long,
    @SerializedName(TIMESTAMP)
    val timestamp: String,
    @SerializedName(CREATED_AT)
    val createdAt: String,
    @SerializedName(UPDATED_AT)
    val updatedAt: String,
) {
    /**
     * Each constant must equal the JSON key exactly, since renaming one changes which key Gson
     * reads.
     */
    companion object {
        private const val ID = "id"
        private const val MESSAGE_KEY = "messageKey"
        private const val SCHEDULE_ID = "scheduleId"
        private const val REPORTED_USER_KEY = "reportedUserKey"
        private const val REPORTED_NICKNAME = "reportedNickname"
        private const val REPORTING_NICKNAME = "reportingNickname"
        private const val REPORTED_USERNAME = "reportedUsername"
        private const val REPORTING_USERNAME = "reportingUsername"
        private const val TIMESTAMP = "timestamp"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
    }
}

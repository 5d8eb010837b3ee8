/*
 * Maps one block record from JSON into an immutable value for Gson. Each property is bound through
 * SerializedName to a private key constant. The record pairs a blocked user with a blocking user.
 * Its scheduleId holds a Long. Timestamps stay as unparsed strings.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class BlockViewerData(
    @SerializedName(ID) val id: Long,
    @SerializedName(BLOCKED_NICKNAME) val blockedNickname: String,
    @SerializedName(BLOCKED_USER_KEY) val blockedUserKey: String,
    @SerializedName(BLOCKED_USERNAME) val blockedUsername: String,
    @SerializedName(BLOCKING_NICKNAME) val blockingNickname: String,
    @SerializedName(BLOCKING_USERNAME) val blockingUsername: String,
    @SerializedName(SCHEDULE_ID) val scheduleId: Long,
    @SerializedName(TIMESTAMP) val timestamp: String,
    @SerializedName(CREATED_AT) val createdAt: String,
    @SerializedName(UPDATED_AT) val updatedAt: String
) {
    /**
     * Each constant holds the exact JSON key for its property. The blocked and blocking groups
     * differ only by prefix, so a mistyped prefix would silently swap the two sides.
     */
    companion object {
        private const val ID = "id"
        private const val BLOCKED_NICKNAME = "blockedNickname"
        private const val BLOCKED_USER_KEY = "blockedUserKey"
        private const val BLOCKED_USERNAME = "blockedUsername"
        private const val BLOCKING_NICKNAME = "blockingNickname"
        private const val BLOCKING_USERNAME = "blockingUsername"
        private const val SCHEDULE_ID = "scheduleId"
        private const val TIMESTAMP = "timestamp"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
    }
}

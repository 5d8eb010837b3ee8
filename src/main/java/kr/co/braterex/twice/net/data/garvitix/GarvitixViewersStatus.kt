/*
 * Maps one viewer's status record from JSON onto Kotlin properties by Gson's SerializedName keys,
 * which are kept as private constants in companion objects. The record holds identity and role,
 * moderation flags, timestamps as raw strings, and three optional lists of nested block and report
 * entries. Gson fills fields by reflection, so a key missing from the JSON leaves its field at the
 * JVM default (null, false or 0), even where the Kotlin type is non-null.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * The is-prefixed and plain flag keys are read into separate properties, so the record keeps each
 * value exactly as the JSON sends it.
 */
data class GarvitixViewersStatus(
        @SerializedName(ID) val id: Long,
        @SerializedName(USER_ID) val userId: Long,
        @SerializedName(SCHEDULE_ID) val scheduleId: Long,
        @SerializedName(USERNAME) val username: String,
        @SerializedName(NICKNAME) val nickname: String,
        @SerializedName(ROLE) val role: String,
        @SerializedName(IS_BLOCKED_CHAT) val isBlockedChat: Boolean,
        @SerializedName(BLOCKED_CHAT) val blockedChat: Boolean,
        @SerializedName(IS_KICKED) val isKicked: Boolean,
        @SerializedName(KICKED) val kicked: Boolean,
        @SerializedName(CREATED_AT) val createdAt: String,
        @SerializedName(UPDATED_AT) val updatedAt: String,
        @SerializedName(BLOCK_VIEWERS) val blockViewers: List<BlockViewers>?,
        @SerializedName(REPORT_VIEWERS) val reportViewers: List<ReportViewers>?,
        @SerializedName(REPORT_USER_VIEWERS) val reportUserViewers: List<ReportUserViewers>?
) : GarvitixRetrofitData() {
    /**
     * These keys are const val because annotation arguments must be compile-time constants;
     * changing a value here changes the JSON key Gson reads, not the Kotlin property name.
     */
    companion object {
        private const val ID = "id"
        private const val USER_ID = "userId"
        private const val SCHEDULE_ID = "scheduleId"
        private const val USERNAME = "username"
        private const val NICKNAME = "nickname"
        private const val ROLE = "role"
        private const val IS_BLOCKED_CHAT = "isBlockedChat"
        private const val BLOCKED_CHAT = "blockedChat"
        private const val IS_KICKED = "isKicked"
        private const val KICKED = "kicked"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
        private const val BLOCK_VIEWERS = "blockViewers"
        private const val REPORT_VIEWERS = "reportViewers"
        private const val REPORT_USER_VIEWERS = "reportUserViewers"
    }

    /**
     * One block entry, with its timestamp kept as the raw string from the JSON and not parsed into
     * a date.
     */
    data class BlockViewers(
            @SerializedName(BLOCKED_NICKNAME) val blockedNickname: String,
            @SerializedName(BLOCKED_USER_KEY) val blockedUserKey: String,
            @SerializedName(TIMESTAMP) val timeStamp: String
    ) {
        companion object {
            private const val BLOCKED_NICKNAME = "blockedNickname"
            private const val BLOCKED_USER_KEY ="blockedUserKey"
            private const val TIMESTAMP = "timestamp"
        }
    }

    /**
     * The three entry lists stay null, not empty, when the JSON omits them or sends null, so
     * callers must check before iterating.
     */
    data class ReportViewers(
            @SerializedName(MESSAGE_KEY) val messageKey: String
    ) {
        companion object {
            private const val MESSAGE_KEY = "messageKey"
        }
    }

    data class ReportUserViewers(
            @SerializedName(REPORTED_USER_KEY) val reportedUserKey: String
    ) {
        companion object {
            private const val REPORTED_USER_KEY = "reportedUserKey"
        }
    }
}

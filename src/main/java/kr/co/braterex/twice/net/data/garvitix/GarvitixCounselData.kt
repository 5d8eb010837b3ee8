/*
 * Holds one counsel entry that Gson decodes from JSON, each property bound by SerializedName to a
 * key below; it extends GarvitixRetrofitData.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Garvitix 상담 내용 Data
 */
data class GarvitixCounselData(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(SCHEDULE_ID)
    val scheduleId: Long,
    @SerializedName(NICKNAME)
    val nickname: String,
    @SerializedName(CONTENT)
    val content: String,
    @SerializedName(CREATED_AT)
    val createdAt: String,
    @SerializedName(UPDATED_AT)
    val updatedAt: String
) : GarvitixRetrofitData() {
    /**
     * These strings are the wire keys, so changing one breaks matching with the server JSON even
     * if the property name stays the same.
     */
    companion object {
        private const val ID = "id"
        private const val SCHEDULE_ID = "scheduleId"
        private const val NICKNAME = "nickname"
        private const val CONTENT = "content"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
    }
}

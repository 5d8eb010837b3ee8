/*
 * Maps one video record from JSON into an immutable Kotlin value using Gson's SerializedName
 * bindings. Each property's JSON key comes from a private constant in the companion object, except
 * thumbnail, whose key is written inline. The vodType key is read into the nested enum. The date
 * and time fields are kept as raw strings and are not parsed here.
 */
package kr.co.braterex.twice.net.data

import com.google.gson.annotations.SerializedName

data class UnitedVideoData(
        @SerializedName(ID) val id: Long,
        @SerializedName(TITLE) val title: String,
        @SerializedName(NICKNAME) val nickname: String,
        @SerializedName(FILE_NAME) val fileName: String,
        @SerializedName(STREAM_URL) val mobileStreamUrl: String,
        @SerializedName(IS_ENABLED) val isEnabled: Boolean,
        @SerializedName(RECORD_END_DATE) val recordEndDate: String,
        @SerializedName(RECORD_START_DATE) val recordStartDate: String,
        @SerializedName(VOD_TYPE) val vodType: VodType,
        @SerializedName(CREATED_AT) val createdAt: String,
        @SerializedName(UPDATED_AT) val updatedAt: String,
        @SerializedName(TIME_STAMP) val timeStamp: String,
        @SerializedName("thumbnail") val thumbnail: String
) {
    /**
     * Key names live here so that the constructor annotations and the enum share one spelling.
     * Renaming a constant's value changes which JSON key Gson reads.
     */
    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val NICKNAME = "nickname"
        private const val FILE_NAME = "fileName"
        private const val STREAM_URL = "mobileStreamUrl"
        private const val IS_ENABLED = "isEnabled"
        private const val RECORD_END_DATE = "recordEndDate"
        private const val RECORD_START_DATE = "recordStartDate"
        private const val VOD_TYPE = "vodType"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
        /**
         * The JSON key is the single word "timestamp", while the property is named timeStamp. Only
         * this string decides the match.
         */
        private const val TIME_STAMP = "timestamp"
        private const val VOD_NORMAL = "NORMAL"
        private const val VOD_LONG = "LONG"
        private const val VOD_STOCK = "STOCK"
    }

    /**
     * Each constant's serialized name and its value both come from the same VOD_* string. So
     * NORMAL is read from "NORMAL" and carries value "NORMAL". A JSON string outside these three
     * matches no constant.
     */
    enum class VodType(val value: String) {
        @SerializedName(VOD_NORMAL)
        NORMAL(VOD_NORMAL),
        @SerializedName(VOD_LONG)
        LONG(VOD_LONG),
        @SerializedName(VOD_STOCK)
        STOCK(VOD_STOCK)
    }
}

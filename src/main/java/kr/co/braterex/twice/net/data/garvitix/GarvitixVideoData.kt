/*
 * Describes one video record as Gson reads it from JSON. Each property is bound to a JSON key,
 * either through the constant names in the companion object or, for the thumbnail and lowercase
 * timestamp keys, through inline literals. Every constructor parameter has a default, so a key
 * missing from the JSON leaves that property empty, false, zero or NORMAL.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixVideoData(
    @SerializedName(ID) val id: Long = 0,
    @SerializedName(FILE_NAME) val fileName: String = "",
    @SerializedName(STREAM_URL) val mobileStreamUrl: String = "",
    @SerializedName(IS_ENABLED) val isEnabled: Boolean = false,
    @SerializedName(RECORD_END_DATE) val recordEndDate: String = "",
    @SerializedName(RECORD_START_DATE) val recordStartDate: String = "",
    @SerializedName(VOD_TYPE) val vodType: GarvitixRetrofitData.VodType = GarvitixRetrofitData.VodType.NORMAL,
    @SerializedName(CREATED_AT) val createdAt: String = "",
    @SerializedName(UPDATED_AT) val updatedAt: String = "",
    @SerializedName(TIME_STAMP) val timeStamp: String = "",
    @SerializedName("thumbnail") val thumbnail: String = "",
    @SerializedName("timestamp") val timestamp: String = "",
) : GarvitixRetrofitData() {
    companion object {
        private const val ID = "id"
        private const val FILE_NAME = "fileName"
        private const val STREAM_URL = "mobileStreamUrl"
        private const val IS_ENABLED = "isEnabled"
        private const val RECORD_END_DATE = "recordEndDate"
        private const val RECORD_START_DATE = "recordStartDate"
        private const val VOD_TYPE = "vodType"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
        /**
         * Gson matches key names case-sensitively, so this key and the literal lowercase timestamp
         * key fill two separate properties.
         */
        private const val TIME_STAMP = "timeStamp"
    }
}

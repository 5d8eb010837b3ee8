/*
 * Describes one stock counsel entry from a JSON response, including its key, request count,
 * status, stock name, short code, timestamps and a nested vod object, and extends
 * GarvitixRetrofitData.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves absent
 * keys at these empty values.
 */
data class StockCounselResponseData(
    @SerializedName("createdAt") val createdAt: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("requestCount") val requestCount: Int = 0,
    @SerializedName("scheduleId") val scheduleId: Int = 0,
    @SerializedName("shortCode") val shortCode: String = "",
    @SerializedName("stockCounselStatus") val stockCounselStatus: String = "",
    @SerializedName("stockName") val stockName: String = "",
    @SerializedName("timeStamp") val timeStamp: Int = 0,
    @SerializedName("updatedAt") val updatedAt: String = "",
    @SerializedName("vod") val vod: StockCounselResponseDataVod = StockCounselResponseDataVod()
) : GarvitixRetrofitData()

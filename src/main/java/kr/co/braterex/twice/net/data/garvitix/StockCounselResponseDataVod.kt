/*
 * Holds one video-on-demand record from a JSON response, mapped field by field through Gson's
 * SerializedName keys. Dates, timestamps, paths and URLs stay raw strings, and nothing here parses
 * or joins them.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; keys
 * absent from the JSON then keep these empty, zero or false values.
 */
data class StockCounselResponseDataVod(
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("fileName")
    val fileName: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("middlePath")
    val middlePath: String = "",
    @SerializedName("mobileFileName")
    val mobileFileName: String = "",
    @SerializedName("mobileStreamUrl")
    val mobileStreamUrl: String = "",
    @SerializedName("progressStatus")
    val progressStatus: String = "",
    @SerializedName("recordEndDate")
    val recordEndDate: String = "",
    @SerializedName("recordStartDate")
    val recordStartDate: String = "",
    @SerializedName("streamUrl")
    val streamUrl: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("vodHost")
    val vodHost: String = "",
    @SerializedName("vodType")
    val vodType: String = ""
)

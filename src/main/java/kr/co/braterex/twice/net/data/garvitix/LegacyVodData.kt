/*
 * Gson model for a response holding a result string and a list of video entries, each with a file
 * name, title, recording date and URL.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class LegacyVodData(
    @SerializedName("result") val result: String = "",
    @SerializedName("vods") val vods: List<VodData> = emptyList(),
) {
    data class VodData(
        @SerializedName("filename") val fileName: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("recDate") val recDate: String = "",
        @SerializedName("url") val url: String = "",
    )
}

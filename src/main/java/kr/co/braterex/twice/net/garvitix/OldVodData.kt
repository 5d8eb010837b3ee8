/*
 * Gson shape of a list under the JSON key data. Each Item keeps the server's key names as its
 * Kotlin property names, so rec_date and thumbnail_url stay in snake_case.
 */
package kr.co.braterex.twice.net.garvitix

import com.google.gson.annotations.SerializedName

data class OldVodData(@SerializedName("data") val data: List<Item>) {
    data class Item(
        @SerializedName("url") val url: String,
        @SerializedName("analnick") val analnick: String,
        @SerializedName("title") val title: String,
        @SerializedName("rec_date") val rec_date: String,
        @SerializedName("thumbnail_url") val thumbnail_url: String,
        @SerializedName("rtmpurl") val rtmpurl: String
    )
}

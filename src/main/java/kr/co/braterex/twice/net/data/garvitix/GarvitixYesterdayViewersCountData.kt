/*
 * Holds one page of Content items from a paged JSON response, along with the page index, the sizes
 * and the totals that Gson reads under same-named keys.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * If the JSON has no content key, Gson leaves content null despite its non-null type.
 */
data class GarvitixYesterdayViewersCountData(
        @SerializedName("content") val content: List<Content>,
        @SerializedName("empty") val empty: Boolean,
        @SerializedName("first") val first: Boolean,
        @SerializedName("last") val last: Boolean,
        @SerializedName("number") val number: Int,
        @SerializedName("numberOfElements") val numberOfElements: Int,
        @SerializedName("size") val size: Int,
        @SerializedName("totalElements") val totalElements: Int,
        @SerializedName("totalPages") val totalPages: Int
)

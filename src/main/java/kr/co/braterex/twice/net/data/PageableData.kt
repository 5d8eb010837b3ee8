package kr.co.braterex.twice.net.data

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list response.
 */
data class PageableData<T>(
    @SerializedName("content") val content: List<T>,
    @SerializedName("totalElements") val totalElements: Long = 0,
    @SerializedName("totalPages") val totalPages: Int = 0,
    @SerializedName("number") val number: Int = 0,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("last") val last: Boolean = true
)

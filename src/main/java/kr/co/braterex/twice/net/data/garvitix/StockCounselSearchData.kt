/*
 * Carries one page of search results: the echoed keyword, the paging counters and the suggested
 * items.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * The counters are kept as sent; nothing here derives totalPages from totalCount and pageSize.
 */
data class StockCounselSearchData(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("keyword")
    val keyword: String = "",
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("suggestItems")
    val suggestItems: List<SuggestItem> = listOf(),
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
)

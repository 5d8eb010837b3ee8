/*
 * Holds a date, its opening and closing times and a comment, all as strings.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * With no defaults there is no no-argument constructor, so absent keys get no Kotlin default
 * values.
 */
data class StockDateData(
    @SerializedName("closingTime")
    val closingTime: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("openingTime")
    val openingTime: String
)

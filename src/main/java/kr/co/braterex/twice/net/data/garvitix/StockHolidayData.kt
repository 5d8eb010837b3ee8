/*
 * Gson maps one exchange calendar entry: its date, country, time zone, opening and closing times
 * as strings, plus holiday and weekend flags.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Gson skips the constructor, so a missing string key arrives as null despite
 * the non-null type.
 */
data class StockHolidayData(
    @SerializedName("closingTime")
    val closingTime: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("exchangeCountry")
    val exchangeCountry: String,
    @SerializedName("isHoliday")
    val isHoliday: Boolean,
    @SerializedName("isWeekend")
    val isWeekend: Boolean,
    @SerializedName("openingTime")
    val openingTime: String,
    @SerializedName("timeZone")
    val timeZone: String
)

/*
 * Maps one Gson-parsed JSON record holding a single user count for a statistics date.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * The three date fields stay raw strings; nothing here parses them.
 */
data class CumulativeViewer(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("statisticsDate")
    val statisticsDate: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("userCount")
    val userCount: Int
)

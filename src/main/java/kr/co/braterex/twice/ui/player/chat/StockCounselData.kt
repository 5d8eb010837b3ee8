/*
 * Holds one stock counsel entry read from Firebase; defaults on every field give the no-argument
 * constructor mapping needs.
 */
package kr.co.braterex.twice.ui.player.chat

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class StockCounselData(
    val id: Int = 0,
    val stock_counsel_status: String = "",
    val stock_name: String = "",
    val request_count: Int = 0,
    val vod_id: Long = 0,
    val timestamp: Long = 0,
    val created_at: String = ""
)

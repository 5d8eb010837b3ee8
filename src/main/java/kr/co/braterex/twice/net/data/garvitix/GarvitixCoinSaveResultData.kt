/*
 * Holds one coin-save result as a serializable record, pairing the amount of this save with a
 * running cumulative total and creation and update stamps.
 */
package kr.co.braterex.twice.net.data.garvitix

import kotlinx.serialization.Serializable

/**
 * The yearMonth property alone has a default, so decoding input that omits it gives 0.
 */
@Serializable
data class GarvitixCoinSaveResultData(
    val id: Long,
    val isSuccess: Boolean,
    val scheduleId: Long,
    val streamerName: String,
    val statusCode: Int,
    val username: String,

    val price: Int,
    val cumulativePrice: Int,

    val message: String?,
    val details: String?,

    val yearMonth: Int = 0,
    val createdId: String,
    val createdAt: String,
    val updatedAt: String
)

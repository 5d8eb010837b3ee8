/*
 * Holds a start and end timestamp as Long values.
 */
package kr.co.braterex.twice.ui.wow.viewerscount

data class GarvitixViewersCountTimeData(
    val startTimestamp: Long,
    val endTimestamp: Long
)

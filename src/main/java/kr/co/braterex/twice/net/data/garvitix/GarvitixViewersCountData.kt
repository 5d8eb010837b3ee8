/*
 * Holds a list of cumulative viewer entries and a flag, which Gson reads from JSON keys of the
 * same names.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixViewersCountData(
    @SerializedName("cumulativeViewers") val cumulativeViewers: List<CumulativeViewer>,
    @SerializedName("isShowCumulativeViewers") val isShowCumulativeViewers: Boolean
)

/*
 * Gson fills this from JSON with a lowercase result key and capitalized IsFavoriteOn and IsAlarmOn
 * flags.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixAddonData(
    @SerializedName("result")
    val result: String,
    @SerializedName("IsFavoriteOn")
    val isFavoriteOn: Boolean,
    @SerializedName("IsAlarmOn")
    val isAlarmOn: Boolean,
)

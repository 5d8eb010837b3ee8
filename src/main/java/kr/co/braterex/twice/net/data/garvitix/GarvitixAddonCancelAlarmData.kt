/*
 * Gson maps the capitalized Success and Message JSON keys onto this reply object.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixAddonCancelAlarmData(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String
) {
    /**
     * Prints only the two values, e.g. "Success: true, Message: ok", instead of the data-class
     * default format.
     */
    override fun toString(): String {
        return "Success: $success, Message: $message"
    }
}

/*
 * Gson reply with a success flag and a message under the capitalised JSON keys Success and
 * Message.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixAddonFavoriteData(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String
)

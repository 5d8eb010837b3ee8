/*
 * Gson ban-word entry; NicknameLiveInfoZipper keeps only the words whose enabled flag is true.
 */
package kr.co.braterex.twice.net.data

import com.google.gson.annotations.SerializedName

data class BanWordData(
    @SerializedName("word") val word: String,
    @SerializedName("enabled") val enabled: Boolean
)

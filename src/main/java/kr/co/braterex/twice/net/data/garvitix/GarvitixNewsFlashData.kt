/*
 * Decodes one news flash item from the JSON keys ArticleID, Title, ArticleDate and Url with
 * kotlinx.serialization; any missing key yields an empty string.
 */
package kr.co.braterex.twice.net.data.garvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GarvitixNewsFlashData(
    @SerialName("ArticleID")
    val articleID: String = "",
    @SerialName("Title")
    val title: String = "",
    @SerialName("ArticleDate")
    val articleDate: String = "",
    @SerialName("Url")
    val url: String = ""
)

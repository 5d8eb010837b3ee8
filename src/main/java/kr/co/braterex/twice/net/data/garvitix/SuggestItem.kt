/*
 * Gson maps one suggestion entry: three code forms, English and Korean names, market, security
 * group and type, and an index flag.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so absent
 * keys stay empty strings or false rather than null.
 */
data class SuggestItem(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("displayedCode")
    val displayedCode: String = "",
    @SerializedName("englishName")
    val englishName: String = "",
    @SerializedName("isIndex")
    val isIndex: Boolean = false,
    @SerializedName("koreanName")
    val koreanName: String = "",
    @SerializedName("market")
    val market: String = "",
    @SerializedName("securityGroup")
    val securityGroup: String = "",
    @SerializedName("securityType")
    val securityType: String = "",
    @SerializedName("symbolCode")
    val symbolCode: String = ""
)

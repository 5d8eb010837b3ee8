/*
 * Token set read by Gson; Garvitix, the single variant of this sealed class, holds the access,
 * chatting and wmsAuth tokens.
 */
package kr.co.braterex.twice.net.data.account

import com.google.gson.annotations.SerializedName

sealed class TwiceRefreshTokenData {
    data class Garvitix(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("chattingToken") val chattingToken: String,
        @SerializedName("wmsAuthToken") val wmsAuthToken: String
    ) : TwiceRefreshTokenData()
}

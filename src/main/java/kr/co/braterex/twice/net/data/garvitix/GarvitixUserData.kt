/*
 * Holds a user's username and nickname decoded by Gson, with the plural tokens JSON key mapped to
 * the single token property of type TwiceResponseToken.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

import kr.co.braterex.twice.net.data.TwiceResponseToken

data class GarvitixUserData(
    @SerializedName(USERNAME)
    val username: String,

    @SerializedName(NICKNAME)
    val nickname: String,

    @SerializedName(TOKENS)
    val token: TwiceResponseToken
) : GarvitixRetrofitData() {

    companion object {
        private const val USERNAME = "username"
        private const val NICKNAME = "nickname"
        private const val TOKENS = "tokens"
    }
}

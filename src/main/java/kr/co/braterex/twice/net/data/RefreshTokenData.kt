package kr.co.braterex.twice.net.data

import com.google.gson.annotations.SerializedName

/**
 *
 * 서버에서 수령되는 토큰 응답 데이터
 *
 * @param accessToken 인증정보
 * @param chattingToken 소켓 채팅 인증정보
 *
 */
data class RefreshTokenData(
    @SerializedName(ACCESS) val accessToken: String,
    @SerializedName(CHATTING) val chattingToken: String,
) {
    /** 자체 동반자 객체 */
    companion object {

        /** 인증 필드명 */
        private const val ACCESS = "accessToken"

        /** 소켓 채팅 필드명 */
        private const val CHATTING = "chattingToken"
    }

}

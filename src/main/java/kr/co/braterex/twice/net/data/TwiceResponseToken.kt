package kr.co.braterex.twice.net.data

import com.google.gson.annotations.SerializedName

/**
 *
 * 서버에서 수령되는 토큰 응답 데이터
 *
 * @param accessToken 인증정보
 * @param chattingToken 소켓 채팅 인증정보
 * @param createdAt 토큰 생성 타임스탬프
 *
 */
data class TwiceResponseToken(
    @SerializedName(ACCESS_TOKEN) val accessToken: String,
    @SerializedName(CHATTING_TOKEN) val chattingToken: String,
    @SerializedName(CREATED_AT) val createdAt: String,
    @SerializedName(REFRESH_TOKEN) val refreshToken: String?,
    @SerializedName(WMS_AUTH_TOKEN) val wmsAuthToken: String,
    @SerializedName(VOD_WMS_AUTH_TOKEN) val vodWmsAuthToken: String
) {
    /** 자체 동반자 객체 */
    companion object {

        /** 인증 필드명 */
        private const val ACCESS_TOKEN = "accessToken"

        /** 소켓 채팅 필드명 */
        private const val CHATTING_TOKEN = "chattingToken"

        /** 생성 시간 필드명 */
        private const val CREATED_AT = "createdAt"

        /** 자동로그인(리프레시) 필드명 */
        private const val REFRESH_TOKEN = "refreshToken"

        /** Live 토큰 필드명 */
        private const val WMS_AUTH_TOKEN = "wmsAuthToken"

        /** VOD 토큰 필드명 */
        private const val VOD_WMS_AUTH_TOKEN = "vodWmsAuthToken"
    }

    /** 자동로그인(리프레시) 토큰 널/공백 처리된 게터 */
    val refreshTokenOrEmpty: String
        get() = if (refreshToken.isNullOrBlank()) "" else refreshToken
}

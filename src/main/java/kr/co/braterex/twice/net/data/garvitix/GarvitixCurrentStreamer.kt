package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * 현재 방송중인 스트리머 정보
 */
data class GarvitixCurrentStreamer(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("profileMobileImageUrl")
    val profile: String,
    @SerializedName("profileCareer")
    val career: String,
    @SerializedName("kakaoPlusFriendUrl")
    val kakaoPlusFriendUrl: String?,
    @SerializedName("youtubeSubscribeUrl")
    val youtubeSubscribeUrl: String?
)

/*
 * Holds the logged-in user's profile as Gson decodes it, binding each property to a key constant
 * below and nesting GarvitixPartnerData plus the Role and Group types declared in
 * GarvitixRetrofitData; the class itself also extends GarvitixRetrofitData.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * 로그인 사용자의 정보 Data
 */
data class GarvitixLoginUserData(
    @SerializedName(ID)
    val id: Long,
    @SerializedName(USERNAME)
    val username: String,
    @SerializedName(NICKNAME)
    val nickname: String,
    @SerializedName(PARTNER)
    val partner: GarvitixPartnerData,
    @SerializedName(ROLE)
    val role: GarvitixRetrofitData.Role,
    @SerializedName(CREATED_AT)
    val createdAt: String,
    @SerializedName(UPDATED_AT)
    val updatedAt: String,
    @SerializedName(TIME_STAMP)
    val timeStamp: Long,
    @SerializedName(GROUP)
    val group: GarvitixRetrofitData.Group,
    @SerializedName(IS_ENABLE)
    val isEnabled: Boolean,
    @SerializedName(KAKAO_PLUS_FRIEND_URL)
    val kakaoPlusFriendUrl: String,
    @SerializedName(YOUTUBE_SUBSCRIBE_URL)
    val youtubeSubscribeUrl: String,
    @SerializedName(PROFILE_CAREER)
    val profileCareer: String,
    @SerializedName(PROFILE_IMAGE_URL)
    val profileImageUrl: String,
    @SerializedName(PROFILE_MOBILE_IMAGE_URL)
    val profileMobileImageUrl: String
) : GarvitixRetrofitData() {
    /**
     * Only the string values matter to Gson; the constant names are used only inside this class
     * and can be renamed freely.
     */
    companion object {
        private const val ID = "id"
        private const val USERNAME = "username"
        private const val NICKNAME = "nickname"
        private const val PARTNER = "partner"
        private const val ROLE = "role"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
        /**
         * timeStamp decodes as a Long, whereas createdAt and updatedAt above are kept as raw
         * strings.
         */
        private const val TIME_STAMP = "timeStamp"
        private const val GROUP = "group"
        /**
         * The constant is named IS_ENABLE but its key is isEnabled, matching the isEnabled
         * property.
         */
        private const val IS_ENABLE = "isEnabled"
        /**
         * Unlike in GarvitixCurrentStreamer, both link URLs here are declared as non-null String
         * types.
         */
        private const val KAKAO_PLUS_FRIEND_URL = "kakaoPlusFriendUrl"
        private const val YOUTUBE_SUBSCRIBE_URL = "youtubeSubscribeUrl"
        private const val PROFILE_CAREER = "profileCareer"
        private const val PROFILE_IMAGE_URL = "profileImageUrl"
        private const val PROFILE_MOBILE_IMAGE_URL = "profileMobileImageUrl"
    }
}

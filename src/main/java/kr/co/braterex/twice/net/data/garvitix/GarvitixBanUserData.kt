/*
 * One banned user as Gson reads it; NicknameLiveInfoZipper matches its scheduleId and nickname,
 * and banType may be null.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixBanUserData(
    @SerializedName("scheduleId") val scheduleId: Long,
    @SerializedName("username") val username: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("banType") val banType: GarvitixRetrofitData.BanType?
) : GarvitixRetrofitData()

/*
 * Ids, names, key and role of a logged-in user, with the role typed by GarvitixRetrofitData.Role.
 */
package kr.co.braterex.twice.net.data

import kr.co.braterex.twice.net.data.garvitix.GarvitixRetrofitData

data class LoginUserData(
    val id: Long,
    val nickName: String,
    val userName: String,
    val key: String,
    val role: GarvitixRetrofitData.Role
)

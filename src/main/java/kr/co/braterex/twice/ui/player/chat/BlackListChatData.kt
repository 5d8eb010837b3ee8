/*
 * Maps a Firebase node of boolean user-category flags. Each flag defaults to false, and unknown
 * properties are ignored on read.
 */
package kr.co.braterex.twice.ui.player.chat

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class BlackListChatData(
    val FREE_USER: Boolean = false,
    val NOT_MATCHED_USER: Boolean = false,
    val OTHER_PAID_USER: Boolean = false,
    val PAID_USER: Boolean = false,
    val USER: Boolean = false
)

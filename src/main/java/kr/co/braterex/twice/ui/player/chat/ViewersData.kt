/*
 * Every variant gives a default to each property, which yields the no-argument constructor that
 * Firebase Realtime Database needs to read a node back into the class. @IgnoreExtraProperties lets
 * a node carry keys that the variant lacks. The Garvitix variants use snake_case keys and the
 * United ones use camelCase, so a record written by one family reads back into the other with
 * those fields left at their defaults.
 */
package kr.co.braterex.twice.ui.player.chat

import com.google.firebase.database.IgnoreExtraProperties

/**
 * The viewer record written to viewers/<room>/<firebase uid>, one shape per service. Property names
 * are the node's keys (is_blocked_chat and timestamp are watched by ChatManager).
 */
sealed class ViewersData {
    @IgnoreExtraProperties
    data class Kiwoom(
        val id: String = "",
        val nickname: String = "",
        val role: String = "",
        val timestamp: Long = 0L,
        val uid: String = "",
        val username: String = ""
    ) : ViewersData()

    @IgnoreExtraProperties
    data class Garvitix(
        val is_blocked_chat: Boolean = false,
        val nickname: String = "",
        val role: String = "",
        val timestamp: Long = 0L,
        val user_id: Long = 0L,
        val username: String = "",
        val uuid: String = ""
    ) : ViewersData()

    /** Anonymous viewers carry their Firebase uid as user_id. */
    @IgnoreExtraProperties
    data class GarvitixAnonymous(
        val is_blocked_chat: Boolean = false,
        val nickname: String = "",
        val role: String = "",
        val timestamp: Long = 0L,
        val user_id: String = "",
        val username: String = "",
        val uuid: String = ""
    ) : ViewersData()

    @IgnoreExtraProperties
    data class United(
        val isBlockedChat: Boolean = false,
        val nickname: String = "",
        val role: String = "",
        val partnerId: Int = 0,
        val timestamp: Long = 0L,
        val userId: Long = 0L,
        val username: String = ""
    ) : ViewersData()

    /**
     * Has the same keys as United, but userId is a String here and a Long there, so anonymous and
     * registered records differ in the type stored under userId.
     */
    @IgnoreExtraProperties
    data class UnitedAnonymous(
        val isBlockedChat: Boolean = false,
        val nickname: String = "",
        val role: String = "",
        val partnerId: Int = 0,
        val timestamp: Long = 0L,
        val userId: String = "",
        val username: String = ""
    ) : ViewersData()
}

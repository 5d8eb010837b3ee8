/*
 * Defines the chat message shapes read from and written to Firebase Realtime Database, one
 * subclass per chat source, and maps the read shapes into ChatAdapterData for display. Every
 * constructor property has a default, so Kotlin generates the no-argument constructor that
 * Firebase needs to deserialize a snapshot. The node key is not a property, so callers pass it in
 * separately when converting. The Write subclasses have no conversion and only carry the fields
 * sent on posting.
 */
package kr.co.braterex.twice.ui.player.chat

import com.google.firebase.database.IgnoreExtraProperties

sealed class FirebaseChatData {
    /**
     * IgnoreExtraProperties makes Firebase skip stored fields that have no matching property
     * instead of warning about them.
     */
    @IgnoreExtraProperties
    data class Kiwoom(
        var message_status: String = "NOT_FILTERED", //NOT_FILTERED, BLOCK
        var text: String = "",
        var timestamp: Long = 0L,
        var nickname: String = "",
        var color: String = "",
    ): FirebaseChatData() {
        /**
         * Returns null only when message_status is exactly "BLOCK", so any other value, unknown
         * ones included, is shown; emoji and role stay empty and the size uses
         * FontSizeRatio.init() with no argument.
         */
        fun convertChatAdapterData(key: String): ChatAdapterData? =
            if (message_status != "BLOCK") {
                ChatAdapterData(key = key, text = text, emoji = "", timestamp = timestamp, username = nickname, color = color, role = "", size = FontSizeRatio.init())
            } else {
                null
            }

        /**
         * Same mapping as above, but with no BLOCK check, so a blocked message is still returned.
         */
        fun convertPrivateChatAdapterData(key: String): ChatAdapterData =
                ChatAdapterData(key = key, text = text, emoji = "", timestamp = timestamp, username = nickname, color = color, role = "", size = FontSizeRatio.init())

    }

    @IgnoreExtraProperties
    data class Garvitix(
        var body: String = "",
        var emoji: String = "",
        var nickname: String = "",
        var role: String = "",
        var timestamp: Long = 0L,
        var user_key: String = "",
        var color: String = "",
        var size: String = "",
        var Is_blind: Boolean = false,
        var Is_bold: Boolean = false,
    ): FirebaseChatData() {
        /**
         * uid is the reader's own user_key: isOtherUser is true whenever the message's user_key
         * differs from it, and a role of "SYSTEM" marks a system message.
         */
        fun convertChatAdapterData(key: String, uid: String): ChatAdapterData =
                ChatAdapterData(key = key,
                                text = body,
                                emoji = emoji,
                                timestamp = timestamp,
                                username = nickname,
                                color = color,
                                role = role,
                                size = FontSizeRatio.init(size),
                                isBold = Is_bold,
                                isSystemMessage = role == "SYSTEM",
                                isBlind = Is_blind,
                                userKey = user_key,
                                isOtherUser = uid != user_key)
    }

    /**
     * Outgoing form of Garvitix, which leaves out color, size and the blind and bold flags.
     */
    @IgnoreExtraProperties
    data class GarvitixWrite(
        var body: String = "",
        var emoji: String = "",
        var nickname: String = "",
        var role: String = "",
        var timestamp: Long = 0L,
        var user_key: String = "",
    ): FirebaseChatData()

    @IgnoreExtraProperties
    data class United(
        var body: String = "",
        var color: String = "",
        var isBold: Boolean = false,
        var nickname: String = "",
        var role: String = "",
        var size: String = "",
        var timestamp: Long = 0L,
        var userKey: String = ""
    ): FirebaseChatData() {
        /**
         * user_key, the blind flag and the system and other-user markers are not passed here,
         * unlike the Garvitix mapping.
         */
        fun convertChatAdapterData(key: String): ChatAdapterData = ChatAdapterData(key = key, text = body, emoji = "", timestamp = timestamp, username = nickname, color = color, role = role, size = FontSizeRatio.init(size), isBold = isBold)
    }

    /**
     * Outgoing form of United, which leaves out color, size and isBold.
     */
    @IgnoreExtraProperties
    data class UnitedWrite(
        var body: String = "",
        var nickname: String = "",
        var role: String = "",
        var timestamp: Long = 0L,
        var userKey: String = ""
    ): FirebaseChatData()
}

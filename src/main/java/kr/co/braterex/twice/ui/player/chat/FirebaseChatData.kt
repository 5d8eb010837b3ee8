package kr.co.braterex.twice.ui.player.chat

import com.google.firebase.database.IgnoreExtraProperties

/**
 * All fields have defaults, so each subclass gets the no-argument constructor Firebase needs to
 * deserialize; unknown keys in a node are ignored.
 */
sealed class FirebaseChatData {
    @IgnoreExtraProperties
    data class Kiwoom(
        var message_status: String = "NOT_FILTERED", //NOT_FILTERED, BLOCK
        var text: String = "",
        var timestamp: Long = 0L,
        var nickname: String = "",
        var color: String = "",
    ): FirebaseChatData() {
        /**
         * Only an exact "BLOCK" status drops the message as null; any other value, including the
         * default, is kept.
         */
        fun convertChatAdapterData(key: String): ChatAdapterData? =
            if (message_status != "BLOCK") {
                ChatAdapterData(id = key, message = text, emoji = "", timestamp = timestamp, role = nickname, userKey = color, exclusiveMsg = "", fontSizeRatio = FontSizeRatio.init())
            } else {
                null
            }

        /**
         * Unlike the public conversion, this never checks message_status, so blocked messages are
         * still returned.
         */
        fun convertPrivateChatAdapterData(key: String): ChatAdapterData =
                ChatAdapterData(id = key, message = text, emoji = "", timestamp = timestamp, role = nickname, userKey = color, exclusiveMsg = "", fontSizeRatio = FontSizeRatio.init())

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
         * nickname goes to role, color to userKey and the server role to exclusiveMsg. Is_right is
         * true whenever user_key differs from uid, and a role of "SYSTEM" marks a system message.
         */
        fun convertChatAdapterData(key: String, uid: String): ChatAdapterData =
                ChatAdapterData(id = key,
                                message = body,
                                emoji = emoji,
                                timestamp = timestamp,
                                role = nickname,
                                userKey = color,
                                exclusiveMsg = role,
                                fontSizeRatio = FontSizeRatio.init(size),
                                Is_bold = Is_bold,
                                Is_system_message = role == "SYSTEM",
                                Is_blind = Is_blind,
                                message_key = user_key,
                                Is_right = uid != user_key)
    }

    /**
     * Firebase writes only these fields, so color, size and the flags are never sent.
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
        fun convertChatAdapterData(key: String): ChatAdapterData = ChatAdapterData(id = key, message = body, emoji = "", timestamp = timestamp, role = nickname, userKey = color, exclusiveMsg = role, fontSizeRatio = FontSizeRatio.init(size), Is_bold = isBold)
    }

    @IgnoreExtraProperties
    data class UnitedWrite(
        var body: String = "",
        var nickname: String = "",
        var role: String = "",
        var timestamp: Long = 0L,
        var userKey: String = ""
    ): FirebaseChatData()
}

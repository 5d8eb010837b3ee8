/*
 * Holds one chat row for display, built from vendor-specific Firebase message data, whose identity
 * is its message key.
 */
package kr.co.braterex.twice.ui.player.chat

/**
 * isBlind and isBlockedChat are mutable, but neither affects equals or hashCode, so changing them
 * does not change a row's place in a set or map.
 */
data class ChatAdapterData(
    val key: String,                                                        // key
    val text: String,                                                       // text
    val emoji: String,                                                      // emoji
    val timestamp: Long,                                                    // timestamp
    val username: String,                                                   // username
    val color: String,                                                      // color
    val role: String,                                                       // role
    val size: FontSizeRatio,                                                // size
    val isBold: Boolean = false,
    val isSystemMessage: Boolean = false,
    var isBlind: Boolean = false,
    val userKey: String = "",
    var isBlockedChat: Boolean = false,
    val isOtherUser: Boolean = true
) {
    /**
     * Only key is compared, so two rows with the same key but different text compare equal; for
     * example, a HashSet keeps just the first of them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChatAdapterData) {
            this.key == other.key
        }
        else {
            // For any object that is not a ChatAdapterData, this falls back to reference equality.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}

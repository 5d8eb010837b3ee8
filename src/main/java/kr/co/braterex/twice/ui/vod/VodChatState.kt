package kr.co.braterex.twice.ui.vod

/**
 * Load state of the recorded chat of a VOD.
 */
enum class VodChatState {
    NotInit, Fail, Empty, Chat
}

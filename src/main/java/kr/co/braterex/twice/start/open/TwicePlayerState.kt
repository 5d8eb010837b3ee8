/*
 * Lists the player end states, each with an integer code: 200 to 209, and 0 for NONE.
 */
package kr.co.braterex.twice.start.open

enum class TwicePlayerState(val value: Int) {
    PLAYER_FINISH(200),
    REQUIRE_LOGIN(201),
    KICK(202),
    CHAT_ROOM_CHANGE(203),
    DUPLICATE_DEVICE(204),
    DISCONNECTED(205),
    END(206),
    PERMISSION_DENIED(207),
    EXPIRED(208),
    ERROR(209),
    NONE(0)
}

/*
 * Maps an integer code back to its TwicePlayerState by listing each case. Any value outside 200 to
 * 209, including 0 and negatives, falls to NONE.
 */
package kr.co.braterex.twice.start.open

object TwicePlayerStateResponse {
    @JvmStatic
    fun getState(value: Int): TwicePlayerState {
        // For example, getState(205) gives DISCONNECTED and getState(210) gives NONE. The numbers
        // here are written out separately from the enum's value fields, so a change to one is not
        // picked up by the other.
        return when (value) {
            200 -> TwicePlayerState.PLAYER_FINISH
            201 -> TwicePlayerState.REQUIRE_LOGIN
            202 -> TwicePlayerState.KICK
            203 -> TwicePlayerState.CHAT_ROOM_CHANGE
            204 -> TwicePlayerState.DUPLICATE_DEVICE
            205 -> TwicePlayerState.DISCONNECTED
            206 -> TwicePlayerState.END
            207 -> TwicePlayerState.PERMISSION_DENIED
            208 -> TwicePlayerState.EXPIRED
            209 -> TwicePlayerState.ERROR
            else -> TwicePlayerState.NONE
        }
    }
}

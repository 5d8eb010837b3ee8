/*
 * Playback modes the player can use: LIVE or VOD.
 */
package kr.co.braterex.twice.start.open

enum class PlayerMode {
  LIVE, VOD
}

/*
 * Events that move the ticker's MotionLayout to its end or start.
 */
package kr.co.braterex.twice.ui.wow.news

sealed interface NewsFlashMotionState {
    object Animating : NewsFlashMotionState
    object Reposition : NewsFlashMotionState
}

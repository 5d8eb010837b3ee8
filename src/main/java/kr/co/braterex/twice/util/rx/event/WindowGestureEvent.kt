/*
 * Window gesture events: a scroll that carries the last position and the distances moved, and a
 * confirmed single tap.
 */
package kr.co.braterex.twice.util.rx.event

sealed class WindowGestureEvent : TwiceEvent() {
    data class WindowScroll(val lastX: Float, val lastY: Float, val distanceX: Float, val distanceY: Float) : WindowGestureEvent()
    object WindowSingleTapConfirmed : WindowGestureEvent()
}

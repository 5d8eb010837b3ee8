/*
 * Turns single-finger gestures into bus events: each scroll posts a WindowScroll with the current
 * raw position and the scroll distances, and a confirmed tap posts WindowSingleTapConfirmed. Both
 * callbacks still return the default listener's result.
 */
package kr.co.braterex.twice.ui.window.ui

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WindowGestureEvent

class WindowGestureDetector(
    private val rxEventBus: RxEventBus
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Posts only the current raw position. The window works out the movement itself, and x here
     * feeds only the log.
     */
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val x = (e2.rawX - e1.rawX).toInt()

        Log.i("x position", "e1: ${e1.x}, ${e1.rawX}, e2: ${e2.x}, ${e2.rawX}, distanceX: $distanceX, new: $x")

        rxEventBus.post(WindowGestureEvent.WindowScroll(e2.rawX, e2.rawY, distanceX, distanceY))

        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    /**
     * Fires only after the double-tap timeout passes without a second tap, so a double tap posts
     * nothing here.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {

        rxEventBus.post(WindowGestureEvent.WindowSingleTapConfirmed)

        return super.onSingleTapConfirmed(e)
    }
}

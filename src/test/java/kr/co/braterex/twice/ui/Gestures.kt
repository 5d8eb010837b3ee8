/*
 * Builds synthetic touchscreen MotionEvents and dispatches them straight to a view, for tests that
 * tap or pinch. touch sends one event with one finger pointer per coordinate pair. tap and pinch
 * call it in the down, move and up order a view expects, then run the main looper so that posted
 * callbacks fire.
 */
package kr.co.braterex.twice.ui

import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Finger gestures on a view, as the touch screen delivers them. */
fun touch(view: View, action: Int, time: Long, vararg at: Pair<Float, Float>) {
    // Pointer ids are the array indices, so the second pair in a call is pointer 1.
    val props = Array(at.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
    val coords = Array(at.size) { MotionEvent.PointerCoords().apply { x = at[it].first; y = at[it].second; pressure = 1f; size = 1f } }
    // downTime is 0 for every event, so all the events of a call sequence read as one gesture.
    view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at.size, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
}

fun tap(view: View) {
    touch(view, MotionEvent.ACTION_DOWN, 0, 10f to 10f)
    touch(view, MotionEvent.ACTION_UP, 50, 10f to 10f)
    // Runs tasks posted up to one simulated second ahead, so delayed click callbacks fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Two fingers spread from 200 px apart to 400, then 600: the second step scales by 1.5. */
fun pinch(view: View) {
    touch(view, MotionEvent.ACTION_DOWN, 0, 300f to 300f)
    // Pointer index 1 goes down 200 px to the right of the first finger.
    touch(view, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 300f to 300f, 500f to 300f)
    touch(view, MotionEvent.ACTION_MOVE, 20, 300f to 300f, 700f to 300f)
    touch(view, MotionEvent.ACTION_MOVE, 30, 300f to 300f, 900f to 300f)
    // Pointer 1 lifts first, so the final ACTION_UP carries only the first pointer.
    touch(view, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 300f to 300f, 900f to 300f)
    touch(view, MotionEvent.ACTION_UP, 50, 300f to 300f)
    shadowOf(Looper.getMainLooper()).idle()
}

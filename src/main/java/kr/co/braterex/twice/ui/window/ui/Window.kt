/*
 * Floating-window content view that drags and pinch-resizes itself inside a StandOutWindow. It is
 * its own LifecycleOwner, moved to started on attach and stopped on detach, and that lifecycle is
 * handed to AndroidLifecycleDisposable for subscriptions. setMoveTouchEvent routes one-finger
 * touches on a given view through WindowGestureDetector, which posts WindowScroll events on
 * rxEvent. The subscription here shifts the layout x/y by the raw-position change and pushes it
 * with updateViewLayout. Multi-finger touches go to a scale detector that resizes the window.
 * lastX/lastY are shared by the touch listener and the scroll subscriber.
 */
package kr.co.braterex.twice.ui.window.ui

import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlin.math.max
import kotlin.math.min

import kr.co.braterex.twice.ui.window.StandOutLayoutParams
import kr.co.braterex.twice.ui.window.StandOutWindow
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WindowGestureEvent

abstract class Window @JvmOverloads constructor(
    private val standOutWindow: StandOutWindow,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(standOutWindow, attrs, defStyleAttr), LifecycleOwner,
    LifecycleObserver {
    companion object {
        /**
         * Upper pinch bound; with the 716 by 459 base this caps the window at 1074 by 688.
         */
        private const val MAX_SCALE = 1.5F
        /**
         * Lower pinch bound, giving a smallest window of 537 by 344.
         */
        private const val MIN_SCALE = 0.75F
    }

    /**
     * Raw screen position of the previous touch or scroll event, used as the origin for the next
     * move step.
     */
    private var lastX: Float = 0F
    private var lastY: Float = 0F

    /**
     * Must be initialized before disposable, because getLifecycle returns this registry and would
     * still be null for the line below otherwise.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    val disposable = AndroidLifecycleDisposable(lifecycle)
    val rxEvent: RxEventBus = RxEventBus()
    /**
     * Pinch factor accumulated across gestures and kept within MIN_SCALE..MAX_SCALE.
     */
    private var scaleFactor: Float = 1.0F

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(ON_START)
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.handleLifecycleEvent(ON_STOP)
        super.onDetachedFromWindow()
    }

    /**
     * Never returns null: a missing or foreign params object yields a new default, whose edits
     * only apply once passed to updateViewLayout.
     */
    override fun getLayoutParams(): StandOutLayoutParams {
        val params = super.getLayoutParams()
        return if (params is StandOutLayoutParams) params else StandOutLayoutParams()
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun setMoveTouchEvent(view: View) {
        rxEvent.observe(WindowGestureEvent.WindowScroll::class.java)
            .subscribe {

                // Example: last (100, 200), event (130, 190) gives (30, -10), moving the window 30
                // right and 10 up.
                val diffX = it.lastX - lastX
                val diffY = it.lastY - lastY

                val params: StandOutLayoutParams = layoutParams
                // move the window by the distance scrolled since the last event
                params.y = params.y + diffY.toInt()
                params.x = params.x + diffX.toInt()

                // Advance the origin so the next event moves only by its own step, not the total
                // since touch-down.
                lastX = it.lastX
                lastY = it.lastY

                standOutWindow.run {
                    updateViewLayout(params)
                }
            }
            .addTo(disposable)

        val detector = GestureDetector(context, WindowGestureDetector(rxEvent))
        val scaleDetector = ScaleGestureDetector(context, object :
            ScaleGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Multiply by this step's ratio, then clamp, so 1.0 × 1.2 gives 1.2 while an
                // accumulated 2.0 comes back as 1.5.
                scaleFactor *= detector.scaleFactor
                scaleFactor = max(MIN_SCALE, min(scaleFactor, MAX_SCALE))

                val params = layoutParams
                params.width = (716 * scaleFactor).toInt()
                params.height = (459 * scaleFactor).toInt()

                standOutWindow.updateViewLayout(params)

                invalidate()

                return super.onScale(detector)
            }
        })

        view.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                lastX = event.rawX
                lastY = event.rawY
            }

            when {
                // One finger drives drag and tap detection; two or more feed only the scale
                // detector, so a pinch does not feed the drag path.
                event.pointerCount == 1 -> detector.onTouchEvent(event)
                event.pointerCount > 1 -> scaleDetector.onTouchEvent(event)
            }

            // Consumes every event so the whole gesture keeps arriving at this listener.
            true
        }
    }
}

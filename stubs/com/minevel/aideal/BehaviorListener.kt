// Stands in for the AiDeal SDK's gesture listener (com.minevel.aideal, not served): taps, flings and pinches on the watched view go to logcat.
package com.minevel.aideal

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class BehaviorListener : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener {
    private var view: View? = null

    fun setView(view: View?) {
        this.view = view
    }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.d(TAG, "tap at ${e.x},${e.y} on $view")
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.d(TAG, "fling $velocityX,$velocityY on $view")
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        Log.d(TAG, "scale ${detector.scaleFactor} on $view")
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    private companion object {
        const val TAG = "AiDeal"
    }
}

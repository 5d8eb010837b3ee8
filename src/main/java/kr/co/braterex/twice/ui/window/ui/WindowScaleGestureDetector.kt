/*
 * Scale-gesture listener whose onScale hands back the default listener's result; it posts nothing
 * and changes no view.
 */
package kr.co.braterex.twice.ui.window.ui

import android.view.ScaleGestureDetector

import kotlin.math.max
import kotlin.math.min

class WindowScaleGestureDetector : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector?): Boolean {

        var scaleFactor = 3F
        scaleFactor = max(0.5f, min(scaleFactor, 1.2f))


        return super.onScale(detector)
    }
}

/*
 * Holds the UI state for a player screen: a radio-mode flag and a zoom scale that a pinch gesture
 * updates through the supplied listener, for observers of the LiveData.
 */
package kr.co.braterex.twice.ui.wow.player

import android.view.ScaleGestureDetector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.math.max
import kotlin.math.min

class GarvitixPlayerFragmentViewModel : ViewModel() {
    val radioMode = MutableLiveData(false)

    val scaleFactorData = MutableLiveData(DEFAULT_SCALE)
    val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Multiplies the stored scale by the gesture's step and clamps the result to 0.5–3;
            // for example, 2.5 × 1.5 = 3.75 becomes 3.
            val factor = max(
                MINIMUM_SCALE,
                min((scaleFactorData.value ?: DEFAULT_SCALE) * detector.scaleFactor, MAXIMUM_SCALE)
            )
            scaleFactorData.postValue(factor)
            return true
        }
    }

    companion object {
        private const val MINIMUM_SCALE = 0.5f
        private const val DEFAULT_SCALE = 1f
        private const val MAXIMUM_SCALE = 3f
    }
}

package kr.co.braterex.twice.ui.vod.player

import android.view.ScaleGestureDetector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.math.max
import kotlin.math.min

class VodPlayerFragmentViewModel : ViewModel() {
    val scaleFactorData = MutableLiveData(DEFAULT_SCALE)
    val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Compounds on the stored scale, clamped to 0.5–3.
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

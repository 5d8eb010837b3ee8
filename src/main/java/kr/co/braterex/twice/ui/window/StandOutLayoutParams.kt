package kr.co.braterex.twice.ui.window

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager

/**
 * Overlay layout of a floating window: 716x459 px at the top left, not focusable.
 */
class StandOutLayoutParams : WindowManager.LayoutParams(
    716,
    459,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") TYPE_PHONE,
    FLAG_NOT_FOCUSABLE or FLAG_LAYOUT_NO_LIMITS,
    PixelFormat.TRANSLUCENT
) {
    init {
        gravity = Gravity.TOP or Gravity.START
    }
}

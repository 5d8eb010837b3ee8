/*
 * Wires a Coordinator to a binding's root view through an attach-state listener, and scales views
 * equally on both axes.
 */
package kr.co.braterex.twice.util

import android.os.Build
import android.view.View

import androidx.databinding.ViewDataBinding

import kr.co.braterex.twice.util.coordinator.Coordination
import kr.co.braterex.twice.util.coordinator.Coordinator

/**
 * binding의 root에 [Coordination]을 붙이고,
 * root가 이미 window에 붙어 있으면 바로 [Coordination.onViewAttachedToWindow]를 호출한다.
 */
fun <T: ViewDataBinding> T.applyCoordinator(coordinator: Coordinator<T>) {
    val coordination = Coordination(coordinator, this)

    root.addOnAttachStateChangeListener(coordination)

    // Below KitKat isAttachedToWindow is unavailable, so a non-null window token stands in;
    // without this call an already attached root would never get its attach callback.
    if (when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> root.windowToken != null
            else -> root.isAttachedToWindow
        }) {
        coordination.onViewAttachedToWindow(root)
    }
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/*
 * Ties a Coordinator to a view's window attachment: attachment calls attach, and detachment calls
 * detach, each with the binding given at construction.
 */
package kr.co.braterex.twice.util.coordinator

import android.view.View
import androidx.databinding.ViewDataBinding

class Coordination<T : ViewDataBinding>(
    private val coordinator: Coordinator<T>,
    private val binding: T
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = coordinator.attach(binding)

    override fun onViewDetachedFromWindow(v: View) = coordinator.detach(binding)
}

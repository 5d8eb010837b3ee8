package kr.co.braterex.twice.util.coordinator

import androidx.databinding.ViewDataBinding

/**
 * Works with a binding while its root is attached to a window.
 */
abstract class Coordinator<T : ViewDataBinding> {
    open fun attach(binding: T) {}

    open fun detach(binding: T) {}
}

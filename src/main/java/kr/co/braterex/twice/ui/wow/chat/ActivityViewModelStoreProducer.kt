/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it outlive the
 * fragment.
 */
package kr.co.braterex.twice.ui.wow.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

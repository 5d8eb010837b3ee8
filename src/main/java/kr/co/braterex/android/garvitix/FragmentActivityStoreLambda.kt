/*
 * Supplies the host activity's ViewModelStore. requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package kr.co.braterex.android.garvitix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreLambda(
    private val fragment: Fragment,
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}

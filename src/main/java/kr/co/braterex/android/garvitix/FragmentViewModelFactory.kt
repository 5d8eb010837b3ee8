/*
 * Supplies the host activity's default view model factory, so view models it creates are scoped to
 * the activity rather than the fragment.
 */
package kr.co.braterex.android.garvitix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(
    val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

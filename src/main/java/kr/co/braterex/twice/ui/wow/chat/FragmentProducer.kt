/*
 * Returns the wrapped fragment itself on every call.
 */
package kr.co.braterex.twice.ui.wow.chat

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

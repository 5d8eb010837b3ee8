package kr.co.braterex.twice.ui.wow.customtab

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/**
 * Opens the url in the in-app web tab (CustomTabDialogFragment) over the activity.
 */
fun launchCustomWebTab(activity: FragmentActivity, url: String) {
    CustomTabDialogFragment().apply {
        arguments = bundleOf(CustomTabDialogFragment.ARGUMENTS_URL to url)
    }.show(activity.supportFragmentManager, CustomTabDialogFragment::class.java.simpleName)
}

@JvmName("launchCustomWebTabFrom")
fun FragmentActivity.launchCustomWebTab(url: String) = launchCustomWebTab(this, url)

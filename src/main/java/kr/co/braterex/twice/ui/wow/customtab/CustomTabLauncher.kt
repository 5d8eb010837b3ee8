/*
 * Builds a custom tabs intent that shows the page title and launches the parsed url from the given
 * context.
 */
package kr.co.braterex.twice.ui.wow.customtab

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens the url in a Chrome custom tab.
 */
fun launchChromeCustomTab(context: Context, url: String) {
    CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
        .launchUrl(context, Uri.parse(url))
}

/**
 * Renamed for Java callers because both functions would otherwise compile to the same static
 * signature.
 */
@JvmName("launchChromeCustomTabFrom")
fun Context.launchChromeCustomTab(url: String) = launchChromeCustomTab(this, url)

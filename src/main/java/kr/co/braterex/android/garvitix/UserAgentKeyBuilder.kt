/*
 * Adds the web view's user agent string as a Crashlytics custom key, writing an empty value when
 * the web view or its settings are null.
 */
package kr.co.braterex.android.garvitix

import android.webkit.WebView

import com.google.firebase.crashlytics.ktx.KeyValueBuilder

class UserAgentKeyBuilder(
    val webView: WebView?,
) : (KeyValueBuilder) -> Unit {

    override fun invoke(keyValueBuilder: KeyValueBuilder) {
        keyValueBuilder.key(
            key = StringDecoder.decode(""),
            value = webView?.settings?.userAgentString ?: "",
        )
    }
}

/*
 * Lets page JavaScript, under the decoded NAME, save or clear login credentials in preferences.
 * loginClick stores the id and password under two keys only when autologin is true. autoLoginFail
 * overwrites both keys with empty strings.
 */
package co.kr.garvitix.daebak.main.webview

import android.content.Context
import android.webkit.JavascriptInterface
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import kr.co.braterex.android.garvitix.DecodeException
import kr.co.braterex.android.garvitix.PreferenceHelper

/**
 * 로그인용 Javascript Interface
 */
class LoginJavascript(private val context: Context) {
    @JavascriptInterface
    fun loginClick(id: String, pw: String, autologin: Boolean) {
        // When autologin is false, values saved earlier are left as they were.
        if (autologin) {
            PreferenceHelper.putString(context, DecodeException.decode(""), id)
            PreferenceHelper.putString(context, RxViewModelEventBus.decode(""), pw)
        }
    }

    @JavascriptInterface
    fun autoLoginFail() {
        PreferenceHelper.putString(context, DecodeException.decode(""), "")
        PreferenceHelper.putString(context, RxViewModelEventBus.decode(""), "")
    }

    companion object {
        @JvmField
        val NAME = DecodeException.decode("")
    }
}

/*
 * Small helpers used across the app. One Context extension opens a URL in a Custom Tab whose
 * toolbar is tinted with colorPrimary and shows the page title. One reified shorthand observes a
 * single event type on an RxViewModelEventBus. One string transform XORs characters while walking
 * from the end with alternating keys.
 */
package kr.co.braterex.android.garvitix

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat

import co.kr.garvitix.daebak.R
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import co.kr.garvitix.daebak.main.RxViewModelEventBusPost

import io.reactivex.Observable

// custom tab을 띄우는 확장함수
fun Context.launchCustomTab(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
                .build()
        )
        .setShowTitle(true)
        .build()
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

/**
 * Because T is reified, callers can write bus.observeEvents<SomeEvent>() instead of passing
 * SomeEvent::class.java to observe.
 */
inline fun <reified T: RxViewModelEventBusPost> RxViewModelEventBus<T>.observeEvents(): Observable<T> {
    return this.observe(T::class.java)
}

/**
 * Any non-String argument throws ClassCastException at the cast. The walk starts at the last index
 * and XORs that character with 0x48, the one before it with 0x20, and so on alternately. For a
 * three-character input, indices 2, 1 and 0 use 0x48, 0x20 and 0x48. The output has the same
 * length, and applying the function twice returns the input.
 */
fun decode(data: Any): String {
    val s = data as String
    val out = CharArray(s.length)
    var i = s.length - 1
    while (i >= 0) {
        out[i] = (s[i].code xor 0x48).toChar()
        if (--i < 0) break
        out[i] = (s[i].code xor 0x20).toChar()
        i--
    }
    return String(out)
}

package kr.co.braterex.android.garvitix

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import co.kr.garvitix.daebak.main.webview.MainWebViewFragment

/**
 *
 * 뒤로가기 제스쳐/버튼 동작 클래스
 *
 * @param fragment 현재 프래그먼트 객체
 */
class BackPressHandler(private val fragment: MainWebViewFragment) : (OnBackPressedCallback) -> Unit {

    override operator fun invoke(onBackPressed: OnBackPressedCallback) {
        if (null != fragment.subWebView) {
            // 별도 웹뷰
            // 뒤로갈 수 있으면 뒤로가기 하고, 아니면 지정 URL 을 불러온다
            if (null != fragment.subWebView && fragment.subWebView?.canGoBack() == true) {
                fragment.subWebView?.goBack()
            } else {
                fragment.subWebView?.loadUrl(TextDecoder.decode(""))
            }
            return
        }

        // 현재 URL 이 지정 문자열을 포함하면 지정 URL 로 이동한다
        if (fragment.binding.webview.url?.contains(TextDecoder.decode("")) == true) {
            fragment.binding.webview.loadUrl(TextDecoder.decode(""))
            return
        }

        // 웹뷰에 뒤로갈 기록이 있으면 뒤로가기 한다
        val canGoBack = fragment.binding.webview.canGoBack()
        if (true == canGoBack) {
            fragment.binding.webview.goBack()
            return
        }

        // 뒤로가기할 스택이 하나도 없을 때, 이중 뒤로가기 방어처리를 한다
        // 2초내에 2회 연속으로 뒤로가기 하면 앱을 종료지시
        val now = System.currentTimeMillis()
        if (now - fragment.lastBackPressedTime in 0L..2000L) {
            fragment.requireActivity().finishAffinity()
            return
        }
        fragment.lastBackPressedTime = now
        Toast.makeText(fragment.requireContext(), RxViewModelEventBus.decode(""), Toast.LENGTH_SHORT).show()
    }
}

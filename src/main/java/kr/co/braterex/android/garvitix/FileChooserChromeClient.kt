/*
 * A WebChromeClient for MainWebViewFragment's WebView that serves file inputs from the page and
 * hosts pop-up windows. onShowFileChooser keeps the page's callback in fileCallback and starts a
 * picker with request code 249. handleFileResult then answers that callback and clears the field.
 * onCreateWindow adds a child WebView to the fragment binding's layout and registers it with
 * setChildWebView. onCloseWindow removes that view and clears the registration.
 */
package kr.co.braterex.android.garvitix

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import co.kr.garvitix.daebak.main.RxViewModelEventBus
import co.kr.garvitix.daebak.main.webview.MainWebViewFragment

class FileChooserChromeClient(val fragment: MainWebViewFragment) : WebChromeClient() {
    /**
     * Holds the pending chooser callback from the page; at most one is held at a time, and each
     * must get exactly one value (URIs or null).
     */
    var fileCallback: ValueCallback<Array<Uri>?>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
                                  ): Boolean {
        var result = false

        // Without the permission, no picker is launched, false is returned and filePathCallback is
        // not kept.
        val permissionCheck = ContextCompat.checkSelfPermission(fragment.requireActivity(), RxViewModelEventBus.decode(""))

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested (request code 0) only when no rationale should be shown;
            // otherwise the method just returns false.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(),
                                                                     DecodeException.decode(""))) {
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(), arrayOf(RxViewModelEventBus.decode("")), 0
                                                 )
            }
        } else {
            // A previous unanswered callback is completed with null before being replaced, so the
            // earlier request is finished.
            fileCallback?.onReceiveValue(null)
            fileCallback = filePathCallback

            val intent = Intent().apply {
                action = DecodeException.decode("")
                addCategory(RxViewModelEventBus.decode(""))
                type = DecodeException.decode("")
            }
            // Starting from the activity means the activity's result handler receives request code
            // 249, not the fragment's.
            fragment.requireActivity().startActivityForResult(intent, 249)
            result = true
        }
        return result
    }

    /**
     * Returning true after handing newWebView to the transport makes the requested window load in
     * the child view.
     */
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
                               ): Boolean {

        // The child copies the parent's layout params and may open further windows; on API 26+ it
        // also shares both clients, so its pop-ups come back to this method. If the fragment has
        // no binding, an exception is thrown after this view is created and before the transport
        // is answered.
        val newWebView = WebView(view.context).apply{
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            layoutParams = view.layoutParams
            // WebView's webViewClient and webChromeClient getters exist only from API 26, so below
            // that the child keeps default clients.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                webViewClient = view.webViewClient
                webChromeClient = view.webChromeClient
            }
        }

        (MainWebViewFragment.getBinding(fragment) ?: throw UninitializedPropertyAccessException(RxViewModelEventBus.decode(""))).layout.addView(newWebView)

        // sendToTarget must come after transport.webView is set, or the new window is not
        // connected to newWebView.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        MainWebViewFragment.setChildWebView(fragment, newWebView)

        return true
    }

    /**
     * Delegates unchanged, so JavaScript alerts get WebView's default handling.
     */
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
                          ): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    /**
     * With RESULT_OK, a missing Intent or dataString delivers null, which the page sees as a
     * cancel. Any other result code also delivers null. If the callback throws, the error is
     * printed and fileCallback stays set.
     */
    fun handleFileResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            try {
                if (fileCallback == null) return
                // Only data.dataString is read, so at most one URI is returned.
                val result = data?.dataString?.let { arrayOf(it.toUri()) }
                fileCallback?.onReceiveValue(result)
                fileCallback = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }
    /**
     * If there is no binding, an exception is thrown before the child registration is cleared.
     */
    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        (MainWebViewFragment.getBinding(fragment) ?: throw UninitializedPropertyAccessException(DecodeException.decode(""))).layout.removeView(window)
        MainWebViewFragment.setChildWebView(fragment, null)
    }
}

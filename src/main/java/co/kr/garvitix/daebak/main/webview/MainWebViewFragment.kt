/*
 * Fragment that sets up the main web view. It enables JavaScript, storage and popup windows, and
 * registers the login and player JavaScript interfaces. It also tracks page loading in the view
 * model and in a progress indicator, then loads the site. The chrome client and popup web view are
 * stored in fields so the activity and companion helpers can reach them. In debug builds, a button
 * opens a dialog that posts login credentials to the activity's event bus.
 */
package co.kr.garvitix.daebak.main.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import co.kr.garvitix.daebak.databinding.ActivityGarvitixWebviewBinding
import co.kr.garvitix.daebak.databinding.DialogDebugBinding
import co.kr.garvitix.daebak.main.MainActivity
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import kr.co.braterex.android.garvitix.AppConstants
import kr.co.braterex.android.garvitix.BackPressHandler
import kr.co.braterex.android.garvitix.FileChooserChromeClient
import kr.co.braterex.android.garvitix.FragmentViewModelFactoryProvider
import kr.co.braterex.android.garvitix.FragmentViewModelStoreProvider
import kr.co.braterex.android.garvitix.LoginCredentials
import kr.co.braterex.android.garvitix.ProgressVisibilityLambda
import kr.co.braterex.android.garvitix.UserAgentKeyBuilder
import kr.co.braterex.android.garvitix.WebViewModel

/**
 * 메인 웹뷰 화면: 사이트를 불러오고, 자바스크립트 인터페이스를 등록한다.
 */
class MainWebViewFragment : Fragment() {

    lateinit var binding: ActivityGarvitixWebviewBinding

    /** 팝업 창으로 열린 별도 웹뷰 */
    var subWebView: WebView? = null

    var lastBackPressedTime: Long = 0L

    var chromeClient: FileChooserChromeClient? = null

    private val viewModel by createViewModelLazy(WebViewModel::class, FragmentViewModelStoreProvider(this), FragmentViewModelFactoryProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityGarvitixWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = ProgressVisibilityLambda(this)
        val client = FileChooserChromeClient(this)
        // Kept in a field so MainActivity.onActivityResult can pass file chooser results to this
        // client.
        chromeClient = client
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Needed together with the setting above so that the page's window.open calls reach
            // the chrome client instead of being ignored.
            setSupportMultipleWindows(true)
        }
        binding.webview.webChromeClient = client
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The flag and the indicator change together, at page start and finish, so the
                // view model's loading state follows the progress indicator.
                viewModel.loading = true
                progress(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.loading = false
                progress(false)
            }
        }
        // Both objects become callable from the page's JavaScript under their NAME constants.
        binding.webview.addJavascriptInterface(LoginJavascript(requireContext()), LoginJavascript.NAME)
        binding.webview.addJavascriptInterface(PlayerJavaScript(viewModel), PlayerJavaScript.NAME)
        Firebase.crashlytics.setCustomKeys(UserAgentKeyBuilder(binding.webview))
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not run against a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressHandler(this))

        binding.floatingActionButton.visibility = if (AppConstants.DEBUG) View.VISIBLE else View.GONE
        binding.floatingActionButton.setOnClickListener { showDebugDialog() }

        // a recreated screen has a new, empty WebView: the page is loaded again
        binding.webview.loadUrl(RxViewModelEventBus.decode(""))
    }

    /** 디버그 팝업: 아이디, 비밀번호, 방송 번호로 라이브를 연다. 빈 칸이 있으면 보내지 않는다. */
    private fun showDebugDialog() {
        val debug = DialogDebugBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(debug.root).create()
        debug.cancel.setOnClickListener { dialog.dismiss() }
        debug.apply.setOnClickListener {
            val id = debug.id.text?.toString().orEmpty()
            val pw = debug.pw.text?.toString().orEmpty()
            val scheduleId = debug.scheduleId.text?.toString().orEmpty()
            // All three must pass: for example, a blank pw or the scheduleId "12x" (toLongOrNull
            // gives null) keeps the dialog open and posts nothing.
            if (id.isNotBlank() && pw.isNotBlank() && scheduleId.toLongOrNull() != null) {
                // The cast throws if this fragment is hosted by another activity.
                MainActivity.getViewModel(requireActivity() as MainActivity).eventBus.post(LoginCredentials(scheduleId, id, pw))
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: MainWebViewFragment): ActivityGarvitixWebviewBinding? =
            if (fragment::binding.isInitialized) fragment.binding else null

        @JvmStatic
        fun setChildWebView(fragment: MainWebViewFragment, webView: WebView?) {
            fragment.subWebView = webView
        }
    }
}

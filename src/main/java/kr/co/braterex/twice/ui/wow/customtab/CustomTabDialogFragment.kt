/*
 * Shows a full-screen WebView dialog for the url passed in its arguments, with JavaScript enabled.
 * The header's host text starts from the argument and is updated from each finished page, and the
 * title comes from the page. Share and open-outside use the WebView's current url, falling back to
 * the argument when no page has loaded. Dismissal posts an event on the injected RxEventBus.
 */
package kr.co.braterex.twice.ui.wow.customtab

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.databinding.DialogCustomTabBinding
import kr.co.braterex.twice.util.rx.event.ActivityEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

/**
 * An in-app browser tab over the live screen: a header with the page title and host, share, open
 * outside and close. Closing it posts QuickMenuDismiss, so the quick menu re-reads its alarm state.
 */
@AndroidEntryPoint
class CustomTabDialogFragment : Hilt_CustomTabDialogFragment() {

    companion object {
        /**
         * Argument key for the page url; a missing key or missing arguments load an empty string.
         */
        const val ARGUMENTS_URL = "url"
    }

    /**
     * Filled by the Hilt base class in onAttach, so it is set before onDismiss can run.
     */
    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Assigned in onCreateView; the WebView callbacks and click listeners read it, so none of them
     * may run before the view is created.
     */
    private lateinit var binding: DialogCustomTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the full-screen, title-less theme is in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val url = arguments?.getString(ARGUMENTS_URL) ?: ""
        binding = DialogCustomTabBinding.inflate(inflater, container, false)
        binding.domain.text = Uri.parse(url).host ?: url
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, pageUrl: String?) {
                // After redirects this shows the host of the page that finished loading; a null
                // pageUrl falls back to the argument.
                binding.domain.text = Uri.parse(pageUrl ?: url).host ?: url
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.title.text = title
            }
        }
        binding.close.setOnClickListener { dismiss() }
        binding.share.setOnClickListener {
            // The WebView's url is null until a load starts, in which case the argument url is
            // shared.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.webView.url ?: url)
            startActivity(Intent.createChooser(send, null))
        }
        binding.more.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(binding.webView.url ?: url)))
        }
        // Loaded after both clients are attached so the first page's title and finish callbacks
        // reach the header.
        binding.webView.loadUrl(url)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted after super.onDismiss on every dismissal, whether from the close button or
        // another dismiss path.
        rxEventBus.post(ActivityEvent.QuickMenuDismiss)
    }
}

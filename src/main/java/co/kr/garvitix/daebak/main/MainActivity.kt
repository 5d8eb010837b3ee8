/*
 * Hosts the web fragment and shows the intro screen on the first creation. It then turns events
 * from two view-model event buses into player launches. Events from the web view model open a VOD
 * or live player, or a custom tab. Login credentials from the event bus view model open a live
 * player. A failure in either path goes to the crash report handler, and both subscriptions are
 * tied to the ON_DESTROY lifecycle event.
 */
package co.kr.garvitix.daebak.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import co.kr.garvitix.daebak.IntroActivity
import co.kr.garvitix.daebak.R
import co.kr.garvitix.daebak.databinding.ActivityMainBinding
import co.kr.garvitix.daebak.main.webview.MainWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kr.co.braterex.android.garvitix.ActivityViewModelStoreLambda
import kr.co.braterex.android.garvitix.CrashReportHandler
import kr.co.braterex.android.garvitix.EventBusViewModel
import kr.co.braterex.android.garvitix.LiveResultDialogLambda
import kr.co.braterex.android.garvitix.LoginCredentials
import kr.co.braterex.android.garvitix.LiveStartEvent
import kr.co.braterex.android.garvitix.VodStartEvent
import kr.co.braterex.android.garvitix.UrlHolder
import kr.co.braterex.android.garvitix.ViewModelFactoryProvider
import kr.co.braterex.android.garvitix.VodErrorDialog
import kr.co.braterex.android.garvitix.WebViewModel
import kr.co.braterex.android.garvitix.launchCustomTab
import kr.co.braterex.android.garvitix.observeEvents
import kr.co.braterex.twice.start.open.Twice
import kr.co.braterex.twice.util.rx.addTo

/**
 * 메인 화면: 인트로(권한 안내)를 먼저 띄우고, 웹뷰 화면을 보여 준다.
 * 웹 페이지의 요청은 이벤트 버스를 거쳐 플레이어를 연다.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * getViewModel exposes this so the web fragment can post debug login credentials to the same
     * instance.
     */
    private val viewModel by ViewModelLazy(EventBusViewModel::class, ActivityViewModelStoreLambda(this), ViewModelFactoryProvider(this))

    private val webViewModel by ViewModelLazy(WebViewModel::class, ActivityViewModelStoreLambda(this), ViewModelFactoryProvider(this))

    /** 라이브 화면 실행기: 라이브 화면의 결과 코드가 이리로 돌아온다. */
    val liveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The bundle is null only on a first creation. After recreation the fragment manager
        // restores the fragment, and the intro screen is not opened again.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so the fragment is attached before the intro
            // activity starts.
            supportFragmentManager.beginTransaction().replace(R.id.background, MainWebViewFragment()).commitNow()
            startActivity(Intent(this, IntroActivity::class.java))
        }

        val crashReport = CrashReportHandler(this)
        // the page calls its interfaces on the bridge thread: the players are opened on the main thread,
        // and a call that fails is reported without ending the page's bridge
        webViewModel.eventBus.observeEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            try {
                when (event) {
                    is VodStartEvent -> Twice.vod(this, "", event.scheduleId.toLong(), event.ticket, event.username, VodErrorDialog(this))
                    is LiveStartEvent -> Twice.live(this, liveLauncher, event.scheduleId.toLong(), event.ticket, event.username, LiveResultDialogLambda(this))
                    is UrlHolder -> launchCustomTab(event.url)
                }
            } catch (e: Exception) {
                crashReport(false, e)
            }
        }.addTo(this, Lifecycle.Event.ON_DESTROY)
        // No observeOn here, so this runs on the thread that posts; the debug dialog posts from a
        // click handler on the main thread.
        viewModel.eventBus.observeEvents().subscribe({ event ->
            if (event is LoginCredentials) {
                Twice.live(this, liveLauncher, event.id, event.pw, event.scheduleId.toLong(), LiveResultDialogLambda(this))
            }
        }, { crashReport(false, it) }).addTo(this, Lifecycle.Event.ON_DESTROY)
    }

    @Deprecated("The file chooser's result arrives on the activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 249 is forwarded. as? and ?. make this do nothing when the fragment is absent
        // or its chrome client is not set yet.
        if (requestCode == 249) {
            (supportFragmentManager.findFragmentById(R.id.background) as? MainWebViewFragment)?.chromeClient?.handleFileResult(resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: MainActivity): EventBusViewModel = activity.viewModel
    }
}

/*
 * Runs a full-screen live player with chat, where the playback itself lives in GarvitixLiveService
 * and this activity binds to it and publishes the service's ExoPlayer through the view model. Live
 * info from the launching intent goes to the service and to viewModel.scheduleData. Rx event bus
 * subscriptions turn service, chat, controller and money events into dialogs, view model updates
 * or a finish with a TwicePlayerState result code. Leaving with the home key hands playback to the
 * service in the background and clears the player. onResume closes any floating window and
 * republishes the player. Every exit goes through setResult, unbindService, stopService and
 * finish, in that order.
 */
package kr.co.braterex.twice.ui.wow

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.ActivityGarvitixLiveBinding
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix.Garvitix
import kr.co.braterex.twice.start.open.TwicePlayerState
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.TwiceVideoInfo.TwiceGarvitixLiveInfo
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.ui.wow.customtab.QuickMenuException
import kr.co.braterex.twice.ui.wow.customtab.launchCustomWebTab
import kr.co.braterex.twice.ui.wow.dialog.RandomPopupDialogFragment
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyConst
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyEndDialogFragment
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyLoginDialogFragment
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneySaveDialogFragment
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyStartDialogFragment
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService
import kr.co.braterex.twice.util.KeyboardManager
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.event.ActivityEvent
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.LiveControllerEvent
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent

/**
 * Hilt injects rxEventBus before onCreate runs. The view model holds all state that must survive
 * recreation, such as the player, the schedule data and the quick menu alarm flag.
 */
@AndroidEntryPoint
class GarvitixLiveActivity: Hilt_GarvitixLiveActivity() {

    /**
     * Assigned only in initView. initFab, initScene2Touch and the keyboard subscription all touch
     * it, so initView has to run before any of them, or the lateinit access throws.
     */
    lateinit var binding: ActivityGarvitixLiveBinding

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. Chat sends and player
     * republishing use safe calls, so events that arrive before the bind completes are dropped.
     */
    private var service: GarvitixLiveService? = null

    /**
     * Survives configuration changes, which is why isCreate can tell the first creation apart from
     * a recreation.
     */
    internal val viewModel: GarvitixPlayerViewModel by viewModels()

    /**
     * Subscriptions made in initEvent and in onCreate are attached here with addTo(disposable).
     * The others in this class attach to the activity itself with addTo(this).
     */
    private val disposable = AndroidLifecycleDisposable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate and before the content view exists, so the
        // first layout pass is already full screen. ADJUST_RESIZE lets the window shrink when the
        // keyboard opens, and the keyboard subscription below depends on that.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onCreate(savedInstanceState)

        // createService must come first: it posts scheduleData and starts the bind, or it finishes
        // the activity when the intent has no live info. initView must precede initScene2Touch,
        // because the latter needs binding.
        createService()
        initView()
        initEvent()
        initScene2Touch()

        // The popup is shown only on the first creation, because isCreate becomes false at the end
        // of onCreate and a rotation therefore skips it. It also appears only once
        // currentTimestamp() is greater than the value stored for this popup id. For example, a
        // stored value later than now keeps it hidden.
        intent.getParcelableExtra<TwiceGarvitixRandomPopup>("GARVITIX_RANDOM_POPUP")?.let { randomPopup ->
            if (viewModel.isCreate) {
                if (currentTimestamp() > TwicePreferences.loadAnnounceVisibility(this, randomPopup.id)) {
                    val fragment = RandomPopupDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("RandomPopupDialogFragment", randomPopup)
                        }
                    }
                    fragment.show(supportFragmentManager, "randomPopup")
                }
            }
        }

        // Each emission pairs a keyboard status with a number. While the status is OPEN, that
        // number becomes the chat frame's bottom padding so the input stays above the keyboard.
        // Any other status resets the padding to 0. postValue is used because the view model flag
        // may be set from a non-main thread.
        KeyboardManager.status(this)
            .subscribe {
                when (it.first) {
                    KeyboardManager.KeyboardStatus.OPEN -> {
                        binding.chatViewFrame.setBottomPadding(it.second)
                        viewModel.isKeyboardShowing.postValue(true)
                    }
                    else -> {
                        binding.chatViewFrame.setBottomPadding(0)
                        viewModel.isKeyboardShowing.postValue(false)
                    }
                }
            }.addTo(disposable)
        // Cleared last, so that only the very first onCreate of this view model shows the random
        // popup.
        viewModel.isCreate = false
    }

    /**
     * Back never just pops the activity. It always goes through the full finish path, so the
     * service is unbound and stopped and the caller receives PLAYER_FINISH.
     */
    override fun onBackPressed() {
        finishLivePlayer(TwicePlayerState.PLAYER_FINISH)
    }

    /**
     * Rebinds on every start. onUserLeaveHint unbinds when the user leaves, and this bind is how
     * the activity gets the service and its player again.
     */
    override fun onStart() {
        super.onStart()
        bindService()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground cancels the leave-hint state. If the service was started for
        // background or windowed playback, its floating window is closed so that playback moves
        // back into the activity.
        viewModel.isUserLeaveHint.postValue(false)
        if (GarvitixLiveService.isStartService()) {
            GarvitixLiveService.closeWindow(this)
        }
        // A stock counsel VOD is paused in onUserLeaveHint. Here the flag is cleared and playback
        // resumes on whatever player the view model currently holds.
        if (viewModel.isStockCounselVod) {
            viewModel.isStockCounselVod = false
            viewModel.player.value?.playWhenReady = true
        }
        // The alarm state is re-queried on every resume, because the user may have changed it in
        // the custom web tab opened from the quick menu.
        viewModel.scheduleData.value?.let {
            setSubFabAlarm(it)
        }

        // Subscribed on each resume. Each money dialog is scheduled to dismiss itself after
        // DISMISS_DELAY minutes. For example, a time of 10:00 is passed to the start dialog as
        // "[10:00]". A stream error records the exception with the event type and its text as
        // custom keys.
        rxEventBus.observe(WowMoneyEvent::class.java)
            .compose(applySchedulers())
            .subscribe({
                when (it) {
                    WowMoneyEvent.ShowLoginDialog -> {
                        val fragment = GarvitixMoneyLoginDialogFragment()
                        fragment.show(supportFragmentManager, "GarvitixMoneyLoginDialogFragment")
                        dismissWowMoneyDialog(fragment)
                    }
                    is WowMoneyEvent.ShowStartDialog -> {
                        val fragment = GarvitixMoneyStartDialogFragment()
                        val bundle = Bundle().apply {
                            putString("name", it.nickname)
                            putString("time", "[${it.time}]")
                        }
                        fragment.arguments = bundle
                        fragment.show(supportFragmentManager, "GarvitixMoneyStartDialogFragment")
                        dismissWowMoneyDialog(fragment)
                    }
                    WowMoneyEvent.ShowSaveDialog -> {
                        val fragment = GarvitixMoneySaveDialogFragment()
                        fragment.show(supportFragmentManager, "GarvitixMoneySaveDialogFragment")
                        dismissWowMoneyDialog(fragment)
                    }
                    is WowMoneyEvent.ShowEndDialog -> {
                        val fragment = GarvitixMoneyEndDialogFragment()
                        val bundle = Bundle().apply {
                            putString("name", it.nickname)
                        }
                        fragment.arguments = bundle
                        fragment.show(supportFragmentManager, "GarvitixMoneyEndDialogFragment")
                        dismissWowMoneyDialog(fragment)
                    }
                    WowMoneyEvent.LoginRequired -> {
                        finishLivePlayer(TwicePlayerState.REQUIRE_LOGIN)
                    }
                    is WowMoneyEvent.ShowBrowser -> {
                        launchCustomWebTab(this, it.url)
                    }
                }
            }) {
                Firebase.crashlytics.setCustomKeys {
                    key("GarvitixLiveActivity", "WowMoneyEvent")
                    key("data", it.toString())
                }
                Firebase.crashlytics.recordException(it)
            }.addTo(this)

        // onUserLeaveHint sets the player to null, so a service that is still bound after
        // returning has its ExoPlayer published again here.
        service?.exoPlayer?.let {
            viewModel.player.postValue(it)
        }
    }

    /**
     * delay runs on RxJava's computation scheduler, so the dismiss is moved back to the main
     * thread. dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
     * throws after onSaveInstanceState. The subscription is tied to ON_DESTROY, so a pending
     * dismiss does not outlive the activity.
     */
    private fun dismissWowMoneyDialog(dialog: DialogFragment) {
        Observable.just(dialog)
            .delay(GarvitixMoneyConst.DISMISS_DELAY, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.dismissAllowingStateLoss()
            }) {
                Firebase.crashlytics.recordException(it)
            }.addTo(this, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Called when the user leaves through the home key or recents. A stock counsel VOD is paused
     * and handed to GarvitixLiveService.stockCounsel. Anything else continues as background audio
     * through startService. After that the activity unbinds. unbindService does nothing while the
     * service reports isStartService(), and PiP mode is switched off.
     */
    override fun onUserLeaveHint() {
        viewModel.isUserLeaveHint.postValue(true)
        if (viewModel.isStockCounselVod) {
            viewModel.player.value?.playWhenReady = false
        }
        // setValue rather than postValue, so that the view model drops the player immediately,
        // before the service calls below.
        viewModel.player.value = null
        viewModel.homeKeyListener.postValue(true)
        if (viewModel.isStockCounselVod) {
            GarvitixLiveService.stockCounsel(this)
        } else {
            startService()
        }
        unbindService()
        if (viewModel.isPip.get()) {
            viewModel.isPip.set(false)
        }
        super.onUserLeaveHint()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {

        // The layout's isUseAlarmQuickMenu is bound to the observable alarm flag, so the notice
        // button follows every later quickMenuAlarm.set without further code.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_garvitix_live)
        binding.isUseAlarmQuickMenu = viewModel.quickMenuAlarm
        initFab()

        // Only for a sensor-landscape orientation request is the chat frame's visibility taken
        // from the saved preference. Every other orientation keeps the layout's own default.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            binding.chatViewFrame.apply {
                visibility = if (TwicePreferences.loadLandscapeChatVisibility(this@GarvitixLiveActivity)) View.VISIBLE else View.GONE
            }
        }


    }

    /**
     * Confirming does not log in here. It finishes with REQUIRE_LOGIN so that the caller can
     * handle the login. Cancelling only closes the dialog.
     */
    private fun showLoginDialog() {
        AlertDialog.Builder(this)
            .setMessage("로그인 후 사용 가능합니다.")
            .setPositiveButton("로그인") { _, _ ->
                finishLivePlayer(TwicePlayerState.REQUIRE_LOGIN)
            }
            .setNegativeButton("취소", null)
            .show()
    }

    private fun initEvent() {
        // Of the view model's events, this observer reacts only to RequireLogin. The other
        // GarvitixLiveEvent values are posted for other observers.
        viewModel.event.observe(this) {
            when (it) {
                GarvitixLiveEvent.RequireLogin -> {
                    showLoginDialog()
                }
                else -> {
                }
            }
        }

        // Only DoPipEvent acts here: it marks PiP in the view model and asks the service to show
        // its floating window. The other controller events produce no action in this activity.
        rxEventBus.observe(LiveControllerEvent::class.java)
            .compose(applySchedulers())
            .subscribe {
                when (it) {
                    LiveControllerEvent.DoPipEvent -> {
                        viewModel.isPip.set(true)
                        GarvitixLiveService.showWindow(this)
                    }
                    LiveControllerEvent.ChangeRotation -> {

                    }
                    LiveControllerEvent.DoReduceEvent -> {

                    }
                    LiveControllerEvent.DoRadioEvent -> {
                    }
                }
            }.addTo(disposable)

        // AlertDialog events carry their own title, message and intent, and the intent is started
        // only when the user confirms. QuickMenuDismiss refreshes the alarm state in the same way
        // onResume does.
        rxEventBus.observe(ActivityEvent::class.java)
            .compose(applySchedulers())
            .subscribe {
                when (it) {
                    is ActivityEvent.AlertDialog -> {
                        AlertDialog.Builder(this).apply {
                            setTitle(it.title).setMessage(it.message)
                                .setPositiveButton("확인") { _, _ ->
                                    startActivity(it.intent)
                                }
                                .setNegativeButton("취소") { _, _ ->

                                }
                        }.show()
                    }
                    ActivityEvent.QuickMenuDismiss -> {
                        viewModel.scheduleData.value?.let {
                            setSubFabAlarm(it)
                        }
                    }
                }
            }.addTo(disposable)

        rxEventBus.observe(LiveChatEvent.NeedLogin::class.java)
            .compose(applySchedulers())
            .subscribe {
                showLoginDialog()
            }.addTo(disposable)

        // Maps each service event to an action. Setup and chat-login failures finish with ERROR
        // and a message. Session-level events finish with a matching TwicePlayerState. Chat and
        // streaming updates are forwarded to the view model. The error callback is empty, so an
        // upstream error ends this subscription without any handling.
        rxEventBus.observe(LiveServiceEvent::class.java)
            .compose(applySchedulers())
            .subscribe({
                when (it) {
                    LiveServiceEvent.IntentDataEmpty -> {
                        finishLivePlayerWithError("Intent Data is empty")
                    }
                    LiveServiceEvent.IntentDataWrong -> {
                        finishLivePlayerWithError("Intent Data is wrong")
                    }
                    is LiveServiceEvent.ChatLoginJwtFail -> {
                        // Falls back to a fixed text when the exception is null or has no
                        // localized message.
                        finishLivePlayerWithError(it.exception?.localizedMessage ?: "JWT fail")
                    }
                    is LiveServiceEvent.ChatLoginJwtUidFail -> {
                        finishLivePlayerWithError(it.exception?.localizedMessage ?: "JWT uid fail")
                    }
                    is LiveServiceEvent.ChatLoginAnonymousFail -> {
                        finishLivePlayerWithError(it.exception?.localizedMessage ?: "JWT Anonymous fail")
                    }
                    is LiveServiceEvent.ChatLoginAnonymousUidFail -> {
                        finishLivePlayerWithError(it.exception?.localizedMessage ?: "JWT Anonymous uid fail")
                    }
                    is LiveServiceEvent.ChatLogin -> {
                        // A successful chat login, whether as a logged-in user or anonymous, is
                        // also the point at which the bound service's player is published again.
                        viewModel.isLogin.postValue(if (it.isLogin) {
                            FirebaseChatLogin.LOGIN
                        } else {
                            FirebaseChatLogin.ANONYMOUS
                        })
                        if (service != null) {
                            viewModel.player.postValue(service!!.exoPlayer)
                        }
                    }
                    // Confirming finishes the player with REQUIRE_LOGIN, just as showLoginDialog
                    // does. Only the text and the explicit dismiss differ.
                    LiveServiceEvent.SendChatNeedLogin -> {
                        AlertDialog.Builder(this)
                            .setMessage("채팅은 로그인 후 사용 가능합니다.")
                            .setPositiveButton("로그인") { _, _ ->
                                finishLivePlayer(TwicePlayerState.REQUIRE_LOGIN)
                            }
                            .setNegativeButton("취소") { dialog: DialogInterface, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    // Shown as a long toast and not a dialog, so the user can keep typing.
                    LiveServiceEvent.SendChatBanWord -> {
                        Toast.makeText(this, "사용 금지된 단어가 포함되어 있습니다.", Toast.LENGTH_LONG).show()
                    }
                    // The three blacklist events differ only in their message text. Each shows a
                    // dialog with a single close button.
                    LiveServiceEvent.BlackListChat -> {
                        AlertDialog.Builder(this)
                            .setMessage("전체 채팅이 금지되었습니다.")
                            .setNegativeButton("확인") { dialog: DialogInterface, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    LiveServiceEvent.BlackListChatPrivate -> {
                        AlertDialog.Builder(this)
                            .setMessage("채팅 금지된 사용자입니다.")
                            .setNegativeButton("확인") { dialog: DialogInterface, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    LiveServiceEvent.BlackListChatEmoji -> {
                        AlertDialog.Builder(this)
                            .setMessage("이모티콘이 사용 금지 되었습니다.")
                            .setNegativeButton("확인") { dialog: DialogInterface, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    // Emoji availability is not handled here. It is passed on through
                    // viewModel.event for the chat views to observe.
                    LiveServiceEvent.EnableChatEmoji -> {
                        viewModel.event.postValue(GarvitixLiveEvent.EnableChatEmoji)
                    }
                    LiveServiceEvent.DisableChatEmoji -> {
                        viewModel.event.postValue(GarvitixLiveEvent.DisableChatEmoji)
                    }
                    // Each of these ends the session. The result code tells the caller why: kick,
                    // duplicate device, disconnect, end, room change or permission denied.
                    LiveServiceEvent.Kick -> {
                        finishLivePlayer(TwicePlayerState.KICK)
                    }
                    LiveServiceEvent.DuplicateDevice -> {
                        finishLivePlayer(TwicePlayerState.DUPLICATE_DEVICE)
                    }
                    LiveServiceEvent.Disconnect -> {
                        finishLivePlayer(TwicePlayerState.DISCONNECTED)
                    }
                    LiveServiceEvent.LiveEnd -> {
                        finishLivePlayer(TwicePlayerState.END)
                    }
                    LiveServiceEvent.ChatRoomChange -> {
                        finishLivePlayer(TwicePlayerState.CHAT_ROOM_CHANGE)
                    }
                    LiveServiceEvent.PermissionDenied -> {
                        finishLivePlayer(TwicePlayerState.PERMISSION_DENIED)
                    }
                    is LiveServiceEvent.ReceiveStockCounselData -> {
                        viewModel.event.postValue(GarvitixLiveEvent.ReceiveStockCounselData(it.data))
                    }
                    is LiveServiceEvent.ChatAllData -> {
                        if(it.key == viewModel.scheduleData.value?.schedule?.chatRoomKey) {
                            viewModel.receivedChatData.postValue(it.data)
                        } else {
                            Firebase.crashlytics.setCustomKeys {
                                key("CurrentKey", viewModel.scheduleData.value?.schedule?.chatRoomKey ?: "")
                                key("ReceivedKey", it.key)
                            }
                            Firebase.crashlytics.setUserId(viewModel.scheduleData.value?.user?.nickName ?: "")
                            Firebase.crashlytics.recordException(Exception("TwiceChatMismatch"))

                            Firebase.analytics.apply {
                                setUserId(viewModel.scheduleData.value?.user?.nickName)
                                logEvent("TwiceChatMismatch") {
                                    param("CurrentKey", viewModel.scheduleData.value?.schedule?.chatRoomKey ?: "")
                                    param("ReceivedKey", it.key)
                                }
                            }
                        }
                    }
                    LiveServiceEvent.SessionExpired -> {
                        finishLivePlayer(TwicePlayerState.EXPIRED)
                    }
                    is LiveServiceEvent.StreamingStatus -> {
                        TwicePreferences.saveStreamingStatus(this, it.isStart)
                        viewModel.liveStreamingStatus.postValue(it.isStart)
                    }
                    is LiveServiceEvent.StreamingUrl,
                    is LiveServiceEvent.SendChatFail,
                    is LiveServiceEvent.SendChatSuccess -> {
                    }
                    // Closing the service's floating window ends this activity too, with
                    // PLAYER_FINISH.
                    LiveServiceEvent.WindowFinish -> {
                        finishLivePlayer(TwicePlayerState.PLAYER_FINISH)
                    }
                    is LiveServiceEvent.ViewersCountData,
                    is LiveServiceEvent.BlackListChatValue,
                    LiveServiceEvent.ViewersCountDataShow,
                    LiveServiceEvent.ViewersCountDataHidden -> {
                    }
                    LiveServiceEvent.InAppPipClose,
                    LiveServiceEvent.PipClose -> {
                    }
                }
            }){ }.addTo(disposable)

        // materialize followed by the isOnNext filter turns the stream into values only.
        // Completion and error notifications are dropped and never reach this subscriber, and
        // value!! holds because OnNext notifications always carry a value. If no service is bound,
        // the message is discarded.
        viewModel.sendMessageEvent
            .materialize()
            .filter { it.isOnNext }
            .map { it.value!! }
            .subscribe {
                service?.sendMessage(it)
            }.addTo(disposable)

        viewModel.sendEmojiEvent
            .materialize()
            .filter { it.isOnNext }
            .map { it.value!! }
            .subscribe {
                service?.sendEmoji(it)
            }.addTo(disposable)
    }

    /**
     * Both orientation branches lead to the same PLAYER_FINISH exit.
     */
    private fun initScene2Touch() {
        binding.closeButtonWow.setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                finishLivePlayer(TwicePlayerState.PLAYER_FINISH)
            } else {
                finishLivePlayer(TwicePlayerState.PLAYER_FINISH)
            }
        }
    }

    /**
     * Replaces only the bottom padding and keeps the view's current left, top and right padding.
     */
    private fun View.setBottomPadding(padding: Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * The result is set before finish so that the caller receives state.value. Unbinding comes
     * before stopService, because a bound service would keep running even after stopService.
     */
    private fun finishLivePlayer(state: TwicePlayerState) {
        setResult(state.value, Intent())
        unbindService()
        stopService()
        finish()
    }

    /**
     * Same exit order as finishLivePlayer, but the result code is always ERROR and the message
     * travels in the "ERROR" extra.
     */
    private fun finishLivePlayerWithError(errorMessage: String) {
        val intent = Intent().apply {
            putExtra("ERROR", errorMessage)
        }
        setResult(TwicePlayerState.ERROR.value, intent)
        unbindService()
        stopService()
        finish()
    }

    /**
     * The main button toggles the quick menu, using subFab's visibility as the open state.
     * subFabOther only closes it. The initial alarm state is fetched from the intent's live info,
     * because scheduleData may not be set yet at this point.
     */
    private fun initFab() {
        binding.fab?.setOnClickListener {
            if (binding.subFab?.visibility == View.VISIBLE) {
                closeFab()
            } else {
                openFab()
            }
        }

        binding.subFabOther?.setOnClickListener {
            closeFab()
        }

        initSubFab()

        intent.getParcelableExtra<TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")?.let {
            setSubFabAlarm(it)
        }

        // Show the quick menu on entry, then collapse it after a short delay
        Single.just("")
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // observeOn comes before map, so openFab runs on the main thread. The Unit it
                // returns is unused, and the later closeFab runs 10 seconds after, whether or not
                // the user has toggled the menu in between.
                openFab()
            }
            .observeOn(Schedulers.io())
            .delay(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                closeFab()
            }) {
                Firebase.crashlytics.recordException(it)
            }.addTo(this)
    }

    /**
     * Anonymous users skip the request entirely, and the alarm flag keeps its current value. The
     * addon call runs on the IO scheduler. Only a result of "OK" updates quickMenuAlarm from
     * isAlarmOn, so any other result leaves it unchanged. Network errors are recorded with the
     * user name and analId.
     */
    private fun setSubFabAlarm(liveInfo: TwiceGarvitixLiveInfo) {
        if (!liveInfo.user.isAnonymous) {
            Garvitix.create()
                .addon(liveInfo.schedule.analId, liveInfo.user.userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result == "OK") {
                        viewModel.quickMenuAlarm.set(it.isAlarmOn)
                    }
                }) {
                    Firebase.crashlytics.setUserId(liveInfo.user.userName)
                    Firebase.crashlytics.setCustomKeys {
                        key("Retrofit", "addon")
                        key("analId", liveInfo.schedule.analId)
                    }
                    Firebase.crashlytics.recordException(it)
                }.addTo(this)
        }
    }

    /**
     * Opens the partner page in a custom tab, with type and analId as query parameters. Nothing
     * happens while scheduleData has no value.
     */
    private fun quickMenuAction(type: String) {
        viewModel.scheduleData.value?.let { scheduleData ->
            launchCustomWebTab(
                this,
                "https://www.broadcast-partner.example/Partner/BcastTool/Link?type=$type&analid=${scheduleData.schedule.analId}"
            )
        }
    }

    private fun initSubFab() {
        binding.subFabHome?.setOnClickListener {
            quickMenuAction("HOME")
        }

        binding.subFabNotice?.setOnClickListener {
            // When the alarm is on, the button cancels it: missing schedule data shows a failure
            // dialog and records an exception, and an anonymous user gets the login dialog. When
            // the alarm is off, the ALARM web page is opened instead.
            if (viewModel.quickMenuAlarm.get()) {
                val liveInfo = viewModel.scheduleData.value
                if (liveInfo == null) {
                    AlertDialog.Builder(this)
                        .setMessage("알림 해제에 실패했습니다.")
                        .setPositiveButton("확인", null)
                        .show()
                    Firebase.crashlytics.recordException(QuickMenuException("LiveInfo is null"))
                } else if (liveInfo.user.isAnonymous) {
                    showLoginDialog()
                } else {
                    requestQuickMenuCancelAlarm(liveInfo)
                }
            } else {
                quickMenuAction("ALARM")
            }
        }

        binding.subFabInfo?.setOnClickListener {
            quickMenuAction("INFO")
        }
    }

    /**
     * On success the alarm state is fetched again through setSubFabAlarm, so that the icon
     * reflects the server and not an assumed value. The server's message is shown whether or not
     * the call succeeded. A network error shows a fixed failure dialog and records the error.
     */
    private fun requestQuickMenuCancelAlarm(liveInfo: TwiceGarvitixLiveInfo) {
        Garvitix.create()
            .cancelAlarm(liveInfo.schedule.analId, liveInfo.user.userName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    setSubFabAlarm(liveInfo)
                } else {
                    Firebase.crashlytics.setUserId(liveInfo.user.userName)
                    Firebase.crashlytics.setCustomKeys {
                        key("Retrofit", "addon cancelAlarm")
                        key("analId", liveInfo.schedule.analId)
                        key("result", it.toString())
                    }
                    Firebase.crashlytics.recordException(QuickMenuException("Addon API Result fail"))
                }
                AlertDialog.Builder(this)
                    .setMessage(it.message)
                    .setPositiveButton("확인", null)
                    .show()
            }){
                AlertDialog.Builder(this)
                    .setMessage("알림 해제에 실패했습니다.")
                    .setPositiveButton("확인", null)
                    .show()
                Firebase.crashlytics.setUserId(liveInfo.user.userName)
                Firebase.crashlytics.setCustomKeys {
                    key("Retrofit", "addon cancelAlarm")
                    key("analId", liveInfo.schedule.analId)
                }
                Firebase.crashlytics.recordException(it)
            }.addTo(this)
    }

    /**
     * openFab and closeFab are inverses of each other. Each swaps the main button's image and
     * shows or hides both subFab and subFabOther. initFab reads subFab's visibility as the menu
     * state.
     */
    private fun openFab() {
        binding.fab?.let {
            Glide.with(this).load(R.drawable.fab_garvitix_live_off).into(it)
        }
        binding.subFab?.visibility = View.VISIBLE
        binding.subFabOther?.visibility = View.VISIBLE
    }

    private fun closeFab() {
        binding.fab?.let {
            Glide.with(this).load(R.drawable.fab_garvitix_live_on).into(it)
        }
        binding.subFab?.visibility = View.GONE
        binding.subFabOther?.visibility = View.GONE
    }

    /**
     * Without live info, the activity finishes with EXPIRED and returns before anything is bound.
     * Otherwise it posts the schedule data, tags crash reports with the nickname and logs
     * SELECT_CONTENT with the schedule name and role. The bind intent carries the live info, and
     * BIND_AUTO_CREATE creates the service when it does not exist yet.
     */
    private fun createService() {
        val liveInfo =
            intent.getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO") ?: run {
                finishLivePlayer(TwicePlayerState.EXPIRED)
                return
            }

        viewModel.scheduleData.postValue(liveInfo)

        Firebase.crashlytics.setUserId(liveInfo.user.nickName)

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, liveInfo.schedule.name)
            param(FirebaseAnalytics.Param.ITEM_ID, liveInfo.user.role)
            param(FirebaseAnalytics.Param.ITEM_NAME, liveInfo.user.role)
        }

        val intent = Intent(this, GarvitixLiveService::class.java).apply {
            putExtra("TWICE_LIVE_INFO", liveInfo)
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        GarvitixLiveService.background(this)
    }

    /**
     * Only a binder of type TwiceLiveServiceBinder is accepted. Once connected, the service's
     * windowed player is closed and its ExoPlayer is published to the view model. Exceptions are
     * only printed, so a failed connect leaves service as it was.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            try {
                if(binder is GarvitixLiveService.TwiceLiveServiceBinder) {
                    service = binder.service
                    service?.closeWindowsPlayer()
                    viewModel.player.postValue(service!!.exoPlayer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Called when the service's process dies. Clearing the field makes later chat sends and
        // player publishing do nothing.
        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    /**
     * Unlike the bind in createService, this intent carries no live info. It reconnects through
     * the same serviceConnection.
     */
    private fun bindService() {
        bindService(
            Intent(this, GarvitixLiveService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Unbinding is skipped when nothing is connected or while GarvitixLiveService.isStartService()
     * is true. unbindService throws IllegalArgumentException for a connection that is not
     * registered, so failures are recorded rather than rethrown.
     */
    private fun unbindService() {
        if (service != null && !GarvitixLiveService.isStartService()) {
            try {
                unbindService(serviceConnection)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Keeps only the audio playing in the background after the user leaves the activity.
     */
    private fun startService() {
        GarvitixLiveService.backgroundAudio(this)
    }

    /**
     * Closes the floating window first when one is started. stopService is then called only if the
     * service appears among the running services.
     */
    private fun stopService() {
        if (GarvitixLiveService.isStartService()) {
            GarvitixLiveService.closeWindow(this)
        }
        if (isServiceRunning<GarvitixLiveService>()) {
            stopService(Intent(this, GarvitixLiveService::class.java))
        }
    }

    /**
     * reified needs inline, so that T's class name is available at runtime. Integer.MAX_VALUE
     * removes the list limit. Since API 26, getRunningServices returns only the caller's own
     * services, which is enough to find this app's service.
     */
    inline fun <reified T> Context.isServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == T::class.java.name  }
    }
}

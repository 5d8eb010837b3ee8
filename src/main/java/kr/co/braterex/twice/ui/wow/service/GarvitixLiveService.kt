/*
 * Runs one live broadcast apart from any screen. A bound client passes the schedule info in the
 * bind intent, and from it the service readies the ExoPlayer stream, logs into chat, calls
 * initGarvitixMoneySchedule and polls viewer counts; later binds reuse that setup through
 * onRebind. The companion helpers send StandOutAction intents, which onStartCommand turns into
 * attaching or removing the player on the window, posting events to screens through RxEventBus, or
 * stopping the service. onDestroy releases the receiver, chat, player and subscriptions.
 */
package kr.co.braterex.twice.ui.wow.service

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.player.ChatManager
import kr.co.braterex.twice.ui.player.ExoManager
import kr.co.braterex.twice.ui.window.NotificationData
import kr.co.braterex.twice.ui.window.StandOutAction
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiAdapterData
import kr.co.braterex.twice.ui.wow.money.initGarvitixMoneySchedule
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

/**
 * Bound service that keeps the live player and the chat of one schedule. Clients bind with the
 * live info; the companion helpers send window actions.
 */
@AndroidEntryPoint
class GarvitixLiveService : Hilt_GarvitixLiveService() {

    @Inject
    lateinit var token: Token

    @Inject
    lateinit var rxEventBus: RxEventBus

    @Inject
    lateinit var exoManager: ExoManager

    private var chatManager: ChatManager? = null

    companion object {

        /**
         * Only SHOW sets the flag; CLOSE, BACK_TO_ACTIVITY, FINISH, onCreate, onBind and onRebind
         * clear it, and the other actions leave it as it is.
         */
        fun isStartService() = isStartService

        /**
         * True while the floating window shows the player.
         */
        private var isStartService: Boolean = false

        private fun start(context: Context, action: StandOutAction) {
            // The action travels as the enum's name, which onStartCommand turns back into the enum
            // with valueOf.
            val intent = Intent(context, GarvitixLiveService::class.java).setAction(action.name)
            // ContextCompat uses startForegroundService on Android versions that have it and
            // startService on older ones.
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * This service's own when has no branch for BACKGROUND, AUDIO or STOCK_COUNSEL, so only
         * super.onStartCommand can act on them.
         */
        fun background(context: Context) = start(context, StandOutAction.BACKGROUND)

        fun backgroundAudio(context: Context) = start(context, StandOutAction.AUDIO)

        fun stockCounsel(context: Context) = start(context, StandOutAction.STOCK_COUNSEL)

        fun showWindow(context: Context) {
            start(context, StandOutAction.SHOW)

            // The home screen sends the activity to the background while the window plays.
            val startMain = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.startActivity(startMain)
        }

        fun backToActivity(context: Context) = start(context, StandOutAction.BACK_TO_ACTIVITY)

        fun closeWindow(context: Context) = start(context, StandOutAction.CLOSE)

        fun finishWindow(context: Context) = start(context, StandOutAction.FINISH)
    }

    /**
     * The same binder is returned from every onBind, even when the intent data is missing, so a
     * binding client always reaches the service.
     */
    private val binder = TwiceLiveServiceBinder()
    /**
     * Holds the chat login, money schedule and viewer-count subscriptions until onDestroy clears
     * them.
     */
    private val disposable = CompositeDisposable()
    private val screenReceiver = ScreenReceiver()
    /**
     * Null until a bind carries valid info; before that getVideoIntent puts null as the extra.
     */
    private var liveInfo: TwiceVideoInfo.TwiceGarvitixLiveInfo? = null
    /**
     * The title stays blank until onBind replaces this with one named after the schedule.
     */
    private var notificationData =
        NotificationData("", "방송이 실행중 입니다.", R.drawable.exo_notification_small_icon)

    val exoPlayer: ExoPlayer
        get() = exoManager.player

    override fun notificationData(): NotificationData = notificationData

    /**
     * Uses the same extra key that onBind reads, so the reopened screen gets the info the service
     * was bound with.
     */
    override fun getVideoIntent(): Intent =
        Intent(this, GarvitixLiveActivity::class.java).putExtra("TWICE_LIVE_INFO", liveInfo)

    override fun onCreate() {
        super.onCreate()
        // The base class's window becomes a GarvitixLiveWindow here, which the casts in
        // onStartCommand and closeWindowsPlayer rely on.
        window = GarvitixLiveWindow(this)
        isStartService = false
        // Screen-off, screen-on and unlock broadcasts reach ScreenReceiver for the whole life of
        // the service; onDestroy unregisters it.
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        })
    }

    override fun onBind(intent: Intent?): IBinder {
        // On a missing intent or a missing extra the error is posted on the bus and the binder is
        // still returned, with no player, chat or polling set up.
        if (intent == null) {
            rxEventBus.post(LiveServiceEvent.IntentDataEmpty)
            return binder
        }
        val data = intent.getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")
        if (data == null) {
            rxEventBus.post(LiveServiceEvent.IntentDataWrong)
            return binder
        }
        liveInfo = data
        notificationData = NotificationData(data.schedule.name, "방송이 실행중 입니다.", R.drawable.exo_notification_small_icon)

        // If readying the player throws, the exception goes to Crashlytics with the schedule id
        // and stream URL as keys, and binding still goes on to set up chat.
        try {
            exoManager.readyExoPlayer(this, data.schedule.streamUrl, true)
        } catch (e: Exception) {
            Firebase.crashlytics.setCustomKeys {
                key("scheduleId", data.schedule.id)
                key("streamUrl", data.schedule.streamUrl)
            }
            Firebase.crashlytics.recordException(e)
        }

        // Created only here, so sendMessage, sendEmoji, onRebind and onDestroy do nothing with
        // chat until a bind has carried valid info.
        chatManager = ChatManager(this, rxEventBus, data.schedule.chatRoomKey, data.banWord).also {
            it.login(token, data.user, disposable)
        }
        initGarvitixMoneySchedule(data.user, disposable)
        requestViewersCount(data.user.partnerId)
        isStartService = false
        return binder
    }

    /**
     * Today's viewers of the partner, every minute: the digits (least significant first) go to the
     * panel, and whether the server shows them decides Show or Hidden.
     */
    private fun requestViewersCount(partnerId: Int) {
        // An initial delay of 0 makes the first request at once, then one every minute; interval
        // ticks on RxJava's computation scheduler.
        Observable.interval(0, 1, TimeUnit.MINUTES)
            .flatMap {
                // The date is worked out again on each tick, so polling past midnight asks for the
                // new day, which serves as both start and end of the range.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
                TwiceRetrofitServiceGarvitix.Partners.create().count(partnerId, today, today)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.isShowCumulativeViewers) {
                    // An empty list counts as 0. For example, a userCount of 1203 gives the
                    // characters 1, 2, 0, 3, which are reversed to [3, 0, 2, 1]; 0 gives [0].
                    val count = data.cumulativeViewers.lastOrNull()?.userCount ?: 0
                    val digits = count.toString().map { it.toString().toInt() }.reversed()
                    // The digits are posted before the Show event, so a listener has the count by
                    // the time it shows the panel.
                    rxEventBus.post(LiveServiceEvent.ViewersCountData(true, digits))
                    rxEventBus.post(LiveServiceEvent.ViewersCountDataShow)
                } else {
                    rxEventBus.post(LiveServiceEvent.ViewersCountDataHidden)
                }
            }) {
                // An error ends the interval subscription, so after it is recorded no further
                // requests are made.
                Firebase.crashlytics.recordException(it)
            }.addTo(disposable)
    }

    /**
     * True makes the next bind call onRebind, so the player and chat are not set up again.
     */
    override fun onUnbind(intent: Intent?): Boolean = true

    override fun onRebind(intent: Intent?) {
        isStartService = false
        // Chat was set up in onBind, so a rebind only lets the chat manager pick up the new
        // client.
        chatManager?.rebindService()
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // super runs first so the base class sees the intent; the action is then read here again.
        super.onStartCommand(intent, flags, startId)

        // A null intent or an action name that is not an enum constant falls back to NONE instead
        // of throwing.
        val action = try {
            StandOutAction.valueOf(intent?.action ?: "")
        } catch (e: IllegalArgumentException) {
            StandOutAction.NONE
        }

        when (action) {
            StandOutAction.SHOW -> {
                // Hands the same ExoPlayer that onBind readied to the window.
                isStartService = true
                (window as GarvitixLiveWindow).setPlayer(exoManager.player)
            }
            // CLOSE and FINISH both take the player off the window, and only FINISH also stops the
            // service; BACK_TO_ACTIVITY leaves the window alone and only tells the screen.
            StandOutAction.CLOSE -> {
                isStartService = false
                closeWindowsPlayer()
                rxEventBus.post(LiveServiceEvent.InAppPipClose)
            }
            StandOutAction.BACK_TO_ACTIVITY -> {
                isStartService = false
                rxEventBus.post(LiveServiceEvent.PipClose)
            }
            StandOutAction.FINISH -> {
                isStartService = false
                closeWindowsPlayer()
                rxEventBus.post(LiveServiceEvent.WindowFinish)
                stopSelf()
            }
            else -> {
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // redeliver these commands.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Teardown undoes onCreate and onBind: the receiver and chat first, then the player is
        // released, and clearing the subscriptions ends viewer polling.
        unregisterReceiver(screenReceiver)
        chatManager?.logout()
        exoManager.release()
        disposable.clear()
        super.onDestroy()
    }

    /**
     * SINGLE_TOP hands the intent to the running screen instead of making a second one.
     */
    override fun startActivity() {
        startActivity(getVideoIntent().apply {
            // NEW_TASK is required to start an activity from a service, and CLEAR_TOP removes
            // screens stacked above an existing live screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops the service, so onDestroy releases the player and chat.
        stopSelf()
    }

    /**
     * Takes the player off the floating window, so only the screen shows it.
     */
    fun closeWindowsPlayer() {
        (window as GarvitixLiveWindow).removePlayer()
    }

    /**
     * Ignored until onBind has created the chat manager.
     */
    fun sendMessage(message: String) {
        chatManager?.sendMessage(message)
    }

    fun sendEmoji(emoji: EmojiAdapterData) {
        chatManager?.sendEmoji(emoji)
    }

    /**
     * Bound clients cast the IBinder to this class to reach the service object directly, which
     * works only within the same process.
     */
    inner class TwiceLiveServiceBinder : Binder() {
        val service: GarvitixLiveService
            get() = this@GarvitixLiveService
    }
}

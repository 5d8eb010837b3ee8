/*
 * Runs VOD playback as an Android service, so the video can keep playing in a floating window
 * after the activity is gone. A client binds with an intent that carries the VOD list and a
 * chapter index. onBind stores them, prepares the shared ExoManager player, joins VOD chat if
 * needed and starts a repeating WMS token refresh. Later start commands (SHOW, CLOSE, FINISH)
 * attach the player to, or detach it from, the VodWindow built in onCreate. All subscriptions
 * share one CompositeDisposable, which onDestroy clears after logging out of chat and releasing
 * the player.
 */
package kr.co.braterex.twice.ui.vod.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kr.co.braterex.twice.R
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.player.ExoManager
import kr.co.braterex.twice.ui.player.VodChatManager
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.vod.TwiceVodViewData
import kr.co.braterex.twice.ui.window.NotificationData
import kr.co.braterex.twice.ui.window.StandOutAction
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.VodServiceEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class VodService : Hilt_VodService() {

  @Inject
  lateinit var rxEventBus: RxEventBus

  @Inject
  lateinit var token: Token

  @Inject
  lateinit var exoManager: ExoManager

  private var chatManager: VodChatManager? = null

  companion object {

    /**
     * Static flag that is true only after a SHOW command; onCreate, onBind and onRebind set it
     * back to false.
     */
    fun isStartService() = isStartService

    private var isStartService: Boolean = false

    /**
     * Each helper starts the service with a StandOutAction name as the intent action, and
     * onStartCommand turns it back into the enum; BACKGROUND, AUDIO and BACK_TO_ACTIVITY land in
     * its empty else branch.
     */
    fun background(context: Context) {
      val intent = Intent(context, VodService::class.java).setAction(StandOutAction.BACKGROUND.name)
      ContextCompat.startForegroundService(context, intent)
    }

    fun backgroundAudio(context: Context) {
      val intent = Intent(context, VodService::class.java).setAction(StandOutAction.AUDIO.name)
      ContextCompat.startForegroundService(context, intent)
    }

    fun showWindow(context: Context) {
      val intent = Intent(context, VodService::class.java).setAction(StandOutAction.SHOW.name)
      ContextCompat.startForegroundService(context, intent)

      // After asking for the window, opens the home screen, so the floating window is what stays
      // on screen.
      val startMain = Intent()
      startMain.action = Intent.ACTION_MAIN
      startMain.addCategory(Intent.CATEGORY_HOME)
      context.startActivity(startMain)
    }

    fun backToActivity(context: Context) {
      val intent = Intent(
        context,
        VodService::class.java
      ).setAction(StandOutAction.BACK_TO_ACTIVITY.name)
      ContextCompat.startForegroundService(context, intent)
    }

    fun closeWindow(context: Context) {
      val intent = Intent(context, VodService::class.java).setAction(StandOutAction.CLOSE.name)
      ContextCompat.startForegroundService(context, intent)
    }

    fun finishWindow(context: Context) {
      val intent = Intent(context, VodService::class.java).setAction(StandOutAction.FINISH.name)
      ContextCompat.startForegroundService(context, intent)
    }
  }

  private val binder = TwiceVodServiceBinder()
  private val disposable = CompositeDisposable()
  /**
   * The title starts empty; onBind replaces it with the current chapter's title.
   */
  var notificationData: NotificationData =
    NotificationData("", "방송이 실행중 입니다.", R.drawable.exo_notification_small_icon)

  /**
   * Filled by onBind and read back by getVideoIntent and changePosition; the list stays empty
   * until a bind brings list data.
   */
  private val vodList = arrayListOf<TwiceVodViewData>()
  private var currentPosition = 0

  override fun notificationData(): NotificationData = notificationData

  /**
   * Rebuilds the activity intent from the stored list, but puts the index under "currentPosition",
   * while onBind reads "currentChapter".
   */
  override fun getVideoIntent(): Intent {
    val intent = Intent(this, TwiceVodActivity::class.java)
    intent.putExtra("TWICE_VOD_LIST_INFO", TwiceVideoInfo.TwiceVodListInfo(vodList))
    intent.putExtra("currentPosition", currentPosition)
    return intent
  }

  override fun onCreate() {
    super.onCreate()
    window = VodWindow(this)
    isStartService = false
  }

  /**
   * position must be a valid index into vodList; with an empty list or an index past its end, the
   * lookup throws.
   */
  fun changePosition(position: Int) {
    currentPosition = position
    exoManager.readyExoPlayer(this, vodList[currentPosition].url, true)
  }

  override fun onBind(intent: Intent?): IBinder {

    if (intent != null) {
      val data = intent.getParcelableExtra<TwiceVideoInfo.TwiceVodListInfo>("TWICE_VOD_LIST_INFO")
      // Falls back to chapter 0 when the extra is absent.
      currentPosition = intent.getIntExtra("currentChapter", 0)

      if (data != null) {
        vodList.clear()
        vodList.addAll(data.vodListInfo)
        // A failure while preparing the player does not abort the bind; it is sent to Crashlytics
        // with the chapter, the list size and the schedule id, and binding goes on.
        try {
          exoManager.readyExoPlayer(this, data.vodListInfo[currentPosition].url, true)
        } catch (e: Exception) {
          Firebase.crashlytics.setCustomKeys {
            key("currentChapter", currentPosition)
            key("vodSize", data.vodListInfo.size)
            key("scheduleId", data.scheduleId)
          }
          Firebase.crashlytics.recordException(e)
        }
        // getOrNull leaves the title empty when the index is out of range, e.g. currentChapter 3
        // with a 2-item list gives "".
        notificationData =
          NotificationData(
            data.vodListInfo.getOrNull(currentPosition)?.title ?: "",
            "방송이 실행중 입니다.",
            R.drawable.exo_notification_small_icon
          )

        // Chat is joined only when a schedule id is set (not 0) and the VOD is not a stock
        // counsel.
        if (data.scheduleId != 0L && !data.isStockCounsel) {
          chatManager = VodChatManager(this, rxEventBus, data.scheduleId.toString())
          chatManager?.login(token, disposable)
        }

        isStartService = false

        // Refreshes the VOD WMS token every 54 minutes
        Single.just("")
          .repeatWhen { nth -> nth.delay(54L, TimeUnit.MINUTES) }
          .subscribe {
            // Single.just emits at once, so the first refresh runs during the bind; repeatWhen
            // resubscribes 54 minutes after each completion, giving refreshes at 0, 54, 108 …
            // minutes until the disposable is cleared.
            rxEventBus.post(VodServiceEvent.RefreshVodWmsToken)
            // Anonymous users get a new token through check with ticket and username, signed-in
            // users through refresh with the refresh token; errors go to empty handlers, so the
            // old token stays.
            if (data.userInfo.isAnonymousUser) {
              TwiceRetrofitServiceGarvitix.Account.create().check(
                data.scheduleId, data.userInfo.ticket, data.userInfo.username
              ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                  token.refreshWmsToken(response.token.vodWmsAuthToken)
                }, { }).addTo(disposable)
            } else {
              TwiceRetrofitServiceGarvitix.Account.create().refresh(
                token.refreshToken
                , data.scheduleId
              ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                  token.refreshWmsToken(response.vodWmsAuthToken)
                }, { }).addTo(disposable)
            }
          }
          .addTo(disposable)
      } else {
        // IntentDataWrong means the list extra was missing and IntentDataEmpty means there was no
        // intent; the binder is returned either way.
        rxEventBus.post(VodServiceEvent.IntentDataWrong)
      }
    } else {
      rxEventBus.post(VodServiceEvent.IntentDataEmpty)
    }

    return binder
  }

  /**
   * Returning true makes the system call onRebind instead of onBind for later binds, so the list
   * is loaded only on the first bind of this instance.
   */
  override fun onUnbind(intent: Intent?): Boolean {
    return true
  }

  override fun onRebind(intent: Intent?) {
    isStartService = false
    super.onRebind(intent)
  }

  override fun startService(service: Intent?): ComponentName? {
    return super.startService(service)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)

    intent?.let {
      // A null action becomes "", and valueOf throws for that and for any unknown name, both of
      // which map to NONE.
      val action = try {
        StandOutAction.valueOf(it.action ?: "")
      } catch (e: IllegalArgumentException) {
        StandOutAction.NONE
      }

      when (action) {
        StandOutAction.SHOW -> {
          // The cast depends on onCreate having assigned a VodWindow to window.
          isStartService = true
          (window as VodWindow).setPlayer(exoManager.player)
        }
        StandOutAction.CLOSE -> {
          (window as VodWindow).removePlayer()
        }
        // Detaches the player, tells listeners the window is finished, then stops; onDestroy does
        // the rest of the cleanup.
        StandOutAction.FINISH -> {
          (window as VodWindow).removePlayer()
          rxEventBus.post(VodServiceEvent.WindowFinish)
          stopSelf()
        }
        else -> {
        }
      }
    }

    // The system will not recreate the service after killing it.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    chatManager?.logout()
    exoManager.release()
    disposable.clear()
    super.onDestroy()
  }

  /**
   * NEW_TASK is required to start an activity from a service context; CLEAR_TOP reuses an existing
   * TwiceVodActivity instead of stacking a new one.
   */
  override fun startActivity() {
    val intent = Intent(this, TwiceVodActivity::class.java).apply {
      flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
    }

    startActivity(intent)
  }

  /**
   * Removing the app's task stops the service, which runs the onDestroy cleanup.
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    stopSelf()
  }

  inner class TwiceVodServiceBinder : Binder() {
    fun getService(): VodService {
      // Return this instance of VodService so clients can call public methods
      return this@VodService
    }
  }

  /**
   * Gives bound clients the one player that ExoManager owns.
   */
  fun getExoPlayer(): ExoPlayer {
    return exoManager.player
  }
}

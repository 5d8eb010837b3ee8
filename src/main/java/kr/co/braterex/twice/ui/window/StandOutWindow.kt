package kr.co.braterex.twice.ui.window

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import kr.co.braterex.twice.ui.window.ui.Window
import kr.co.braterex.twice.util.TwiceNotification

/**
 * Foreground service that can show its [window] as a floating overlay. Every start command keeps
 * the service in the foreground with [notificationData]; SHOW adds the window, CLOSE and FINISH
 * remove it, BACK_TO_ACTIVITY removes it and calls [startActivity].
 */
abstract class StandOutWindow : Service() {

    companion object {
        private const val NOTIFICATION_ID = 1000
    }

    var window: Window? = null

    private val windowManager: WindowManager
        get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    abstract fun notificationData(): NotificationData

    /**
     * The screen the notification opens.
     */
    abstract fun getVideoIntent(): Intent

    abstract fun startActivity()

    fun updateViewLayout(params: StandOutLayoutParams) {
        window?.let {
            if (it.parent != null) {
                windowManager.updateViewLayout(it, params)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground()

        val action = try {
            StandOutAction.valueOf(intent?.action ?: "")
        } catch (e: IllegalArgumentException) {
            StandOutAction.NONE
        }

        when (action) {
            StandOutAction.SHOW -> showWindow()
            StandOutAction.CLOSE -> hideWindow()
            StandOutAction.FINISH -> {
                hideWindow()
                stopForeground(true)
            }
            StandOutAction.BACK_TO_ACTIVITY -> {
                hideWindow()
                startActivity()
            }
            else -> {
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        hideWindow()
        super.onDestroy()
    }

    private fun startForeground() {
        val data = notificationData()
        val pendingIntent = PendingIntent.getActivity(
            this, 0, getVideoIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        startForeground(
            NOTIFICATION_ID,
            TwiceNotification.makeNotification(this, data.title, data.content, pendingIntent, data.smallIcon)
        )
    }

    private fun showWindow() {
        window?.let {
            if (it.parent == null) {
                windowManager.addView(it, it.layoutParams)
            }
        }
    }

    private fun hideWindow() {
        window?.let {
            if (it.parent != null) {
                windowManager.removeView(it)
            }
        }
    }
}

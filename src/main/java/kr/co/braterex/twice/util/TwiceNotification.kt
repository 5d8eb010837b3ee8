/*
 * Builds the app's high-priority, ongoing notification and manages the single channel it posts to.
 * On Android O and later, makeNotification first registers the channel under CHANNEL_ID, because
 * builders there need a channel id; older versions use the builder without a channel. getChannel
 * reuses an existing channel or creates one, then turns on lights and vibration on the object it
 * returns.
 */
package kr.co.braterex.twice.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import java.util.Objects

object TwiceNotification {
    private const val TITLE = "방송 플레이어"
    private const val CONTENT = "방송이 실행 중 입니다."
    private const val CHANNEL_NAME = "방송 알림 채널"
    const val CHANNEL_ID = "TWICE_CHANNEL"

    /**
     * Creates notification.
     *
     * @param context Context
     * @param title Title of the notification.
     * @param content Content text of the notification.
     * @param pendingIntent Intent to be started when the notification is tapped.
     * @param smallIcon Icon of the notification.
     * @return Notification instance to be used when notifying notification.
     */
    fun makeNotification(
        context: Context,
        title: String = TITLE,
        content: String = CONTENT,
        pendingIntent: PendingIntent,
        smallIcon: Int
    ): Notification {
        // The builder is chosen by API level; on O and later the channel is registered again on
        // every call, before building.
        val builder =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context)
            } else {
                makeChannel(context)
                NotificationCompat.Builder(context, CHANNEL_ID)
            }

        builder.apply {
            // The ticker joins title and content with a colon and a space, so the defaults give
            // "방송 플레이어: 방송이 실행 중 입니다.".
            setTicker("$title: $content")
            setContentTitle(title)
            setContentText(content)
            setContentIntent(pendingIntent)
            // Priority and defaults only take effect below O; from O on, the channel's
            // IMPORTANCE_HIGH decides how the notification is shown.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(Notification.DEFAULT_ALL)
            setSmallIcon(smallIcon)
            setAutoCancel(true)
            setOngoing(true)
        }

        return builder.build()
    }

    private fun actionBuilder(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        pendingIntent: PendingIntent
    ): Notification.Action.Builder {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION") Notification.Action.Builder(icon, title, pendingIntent)
        } else {
            // Api level 23
            Notification.Action.Builder(
                Icon.createWithResource(context, icon), title, pendingIntent
            )
        }
    }

    /**
     * Returns the channel object it just registered, with an empty description.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun makeChannel(context: Context): NotificationChannel {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

        notificationChannel.description = ""

        // Registering again with the same CHANNEL_ID does not add a second channel, so repeated
        // calls from makeNotification leave one channel.
        notificationManager.createNotificationChannel(notificationChannel)

        return notificationChannel
    }

    /**
     * Callers must run on O or later, because NotificationChannel and getNotificationChannel exist
     * only from that level.
     */
    fun getChannel(context: Context): NotificationChannel {
        val notificationManager =
            Objects.requireNonNull(context.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        var notificationChannel: NotificationChannel? =
            notificationManager.getNotificationChannel(CHANNEL_ID)
        // A null lookup means no channel with CHANNEL_ID is registered yet, so one is created
        // here.
        if (notificationChannel == null) {
            notificationChannel = makeChannel(context)
        }

        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        return notificationChannel
    }
}

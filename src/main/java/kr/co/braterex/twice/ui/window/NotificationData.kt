package kr.co.braterex.twice.ui.window

import androidx.annotation.DrawableRes

/**
 * What the foreground notification of a [StandOutWindow] shows.
 */
data class NotificationData(
    val title: String,
    val content: String,
    @DrawableRes val smallIcon: Int
)

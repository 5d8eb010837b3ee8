/*
 * Shared constants and time helpers: intent flag combinations for launching activities, a playlist
 * URL, a tag string, and functions giving the current epoch milliseconds or the local time as
 * text.
 */
package kr.co.braterex.twice.util

import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Intent 플래그 조합 값
const val newTwiceFlagTask = Intent.FLAG_ACTIVITY_CLEAR_TOP

const val twiceFlagTask =
    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT

const val TEST_URL =
    "http://media.example:1935/vod_sample_G5/_definst_/mp4/svod/샘플방송(SV_S)2020030123054120200301234411.mp4/playlist.m3u8"

val TWICE_REPORTER = "twiceReporter"

fun currentTimestamp(): Long {
    return System.currentTimeMillis()
}
fun currentTime(): String {
    // Uses the 24-hour HH pattern in the default time zone, so 9:05 PM yields "21:05".
    val simpleDate = SimpleDateFormat("HH:mm", Locale.KOREA)

    return simpleDate.format(Calendar.getInstance().time)
}

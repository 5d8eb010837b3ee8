/*
 * Activity events: dismiss the quick menu, or show an alert carrying an optional intent.
 */
package kr.co.braterex.twice.util.rx.event

import android.content.Intent

sealed class ActivityEvent private constructor() : TwiceEvent() {
    object QuickMenuDismiss : ActivityEvent()
    data class AlertDialog(val title: String, val message: String, val intent: Intent?): ActivityEvent()
}

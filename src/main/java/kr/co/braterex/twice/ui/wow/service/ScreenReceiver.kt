/*
 * Translates system screen broadcasts into TwiceBroadcastEvent posts on the injected RxEventBus,
 * so subscribers see screen changes without registering receivers themselves.
 */
package kr.co.braterex.twice.ui.wow.service

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.TwiceBroadcastEvent

@AndroidEntryPoint
class ScreenReceiver : Hilt_ScreenReceiver() {

    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects rxEventBus here, so this call must run before the bus is
        // used.
        super.onReceive(context, intent)
        // A null intent or any other action posts nothing.
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> {
                rxEventBus.post(TwiceBroadcastEvent.ScreenOff)
            }
            Intent.ACTION_SCREEN_ON -> {
                rxEventBus.post(TwiceBroadcastEvent.ScreenOff)
            }
            Intent.ACTION_USER_PRESENT -> {
                rxEventBus.post(TwiceBroadcastEvent.ScreenOn)
            }
        }
    }
}

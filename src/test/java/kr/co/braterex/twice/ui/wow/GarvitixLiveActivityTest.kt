/*
 * Drives GarvitixLiveActivity through the members it inherits from LiveScreenTest: open() gives an
 * activity controller, service a handle on the live service, and deliverStartCommands the actions
 * of the start commands it delivers. Tests cover the stream and chat shown on opening, and the
 * result code of each event or button that ends the screen. They also cover the floating window
 * reached by pip and back again, and background audio on leaving. Finally, they check how the
 * player fragment gives up and takes back the service's ExoPlayer without keeping old listeners.
 */
package kr.co.braterex.twice.ui.wow

import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import kr.co.braterex.twice.R
import kr.co.braterex.twice.start.open.TwicePlayerState
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.pinch
import kr.co.braterex.twice.ui.tap
import kr.co.braterex.twice.ui.touch
import kr.co.braterex.twice.ui.window.StandOutAction
import kr.co.braterex.twice.ui.wow.player.GarvitixPlayerFragment
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class GarvitixLiveActivityTest : LiveScreenTest() {
    @Test
    fun twiceLiveOpensThePlayerOnTheStreamWithTheRoomsChat() {
        val activity = open().get()

        assertFalse(activity.isFinishing)
        val player = activity.supportFragmentManager.fragments.filterIsInstance<GarvitixPlayerFragment>().single()
            .requireView().findViewById<StyledPlayerView>(R.id.twice_live_player).player!!
        // Compared without the ?wmsAuthSign= query, whose value the test does not fix.
        assertEquals("${System.getProperty("twice.rest.url")}media/live/playlist.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString().substringBefore("?wmsAuthSign="))
        val list = activity.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // Chat rows arrive asynchronously. The block yields null until the adapter holds at least
        // three.
        val count = awaitMain { list.adapter!!.itemCount.takeIf { it >= 3 } }
        // Gathers every text in each row, so the match does not depend on which view holds the
        // message.
        val rows = (0 until count).flatMap { texts(row(list, it)) }
        assertTrue(rows.containsAll(listOf("Hello from the front row", "Good morning, everyone")))
        // The camera-off group stays hidden while the stream plays.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cam_off_group).visibility)
    }

    @Test
    fun eachExitPathFinishesWithItsCode() {
        // Every screen opened below reacts to events posted on this first screen's bus.
        val bus = open().get().rxEventBus
        val events = listOf(
            LiveServiceEvent.WindowFinish to TwicePlayerState.PLAYER_FINISH, WowMoneyEvent.LoginRequired to TwicePlayerState.REQUIRE_LOGIN,
            LiveServiceEvent.Kick to TwicePlayerState.KICK, LiveServiceEvent.ChatRoomChange to TwicePlayerState.CHAT_ROOM_CHANGE,
            LiveServiceEvent.DuplicateDevice to TwicePlayerState.DUPLICATE_DEVICE, LiveServiceEvent.Disconnect to TwicePlayerState.DISCONNECTED,
            LiveServiceEvent.LiveEnd to TwicePlayerState.END, LiveServiceEvent.PermissionDenied to TwicePlayerState.PERMISSION_DENIED,
            LiveServiceEvent.SessionExpired to TwicePlayerState.EXPIRED, LiveServiceEvent.IntentDataWrong to TwicePlayerState.ERROR,
            LiveServiceEvent.ChatLoginJwtFail(null) to TwicePlayerState.ERROR
        )
        // Each event gets its own screen, which is torn down before the next one. Each must finish
        // with its mapped TwicePlayerState value, and the event's name labels a failing assertion.
        for ((event, state) in events) {
            val screen = open()
            bus.post(event)
            awaitMain { screen.get().isFinishing.takeIf { it } }
            assertEquals("$event", state.value, result(screen.get()))
            screen.pause().stop().destroy()
        }
        // The two error events must also put their message in the ERROR extra.
        val errors = listOf(LiveServiceEvent.IntentDataWrong to "Intent Data is wrong", LiveServiceEvent.ChatLoginJwtFail(null) to "JWT fail")
        for ((event, message) in errors) {
            val screen = open().get()
            bus.post(event)
            awaitMain { screen.isFinishing.takeIf { it } }
            assertEquals(message, shadowOf(screen).resultIntent.getStringExtra("ERROR"))
        }

        // Back and the close button both finish with PLAYER_FINISH. An intent without live info
        // ends with EXPIRED.
        val back = open().get()
        back.onBackPressed()
        assertEquals(TwicePlayerState.PLAYER_FINISH.value, result(back))
        val close = open().get()
        close.findViewById<View>(R.id.closeButtonWow).performClick()
        assertEquals(TwicePlayerState.PLAYER_FINISH.value, result(close))
        val noInfo = open(Intent(app, GarvitixLiveActivity::class.java)).get()
        assertEquals(TwicePlayerState.EXPIRED.value, result(noInfo))
    }

    @Test
    fun pipShowsTheFloatingWindowAndItsCloseFinishesTheScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = open().get()
        // Drains the commands sent while opening, so the next list holds only what the pip click
        // sent.
        deliverStartCommands()

        activity.findViewById<View>(R.id.live_pip).performClick()
        // The pip click reaches the service asynchronously. peek waits for the intent without
        // taking it off the queue.
        awaitMain { shadowOf(app).peekNextStartedService() }
        assertEquals(listOf(StandOutAction.SHOW.name), deliverStartCommands())
        val window = service.get().window!!
        // SHOW attaches the window and moves the service's own player into it, then the screen
        // sends the user home.
        assertTrue(window.isAttachedToWindow)
        assertSame(service.get().exoPlayer, window.findViewById<StyledPlayerView>(R.id.twice_window_live_player).player)
        assertEquals(Intent.CATEGORY_HOME, shadowOf(activity).nextStartedActivity.categories.single())

        window.findViewById<View>(R.id.twice_window_controller_close).performClick()
        // The window's close sends FINISH, after which the screen ends with PLAYER_FINISH.
        assertEquals(listOf(StandOutAction.FINISH.name), deliverStartCommands())
        awaitMain { activity.isFinishing.takeIf { it } }
        assertEquals(TwicePlayerState.PLAYER_FINISH.value, result(activity))
    }

    @Test
    fun pipWithoutOverlayPermissionLeadsToTheOverlaySettings() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = open().get()

        activity.findViewById<View>(R.id.live_pip).performClick()
        val alert = alert(activity.getString(R.string.message_pip))
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun homeKeepsTheStreamPlayingAsBackgroundAudio() {
        val screen = open()
        deliverStartCommands()

        // userLeaving alone, without a pause or stop, should send AUDIO and keep the service in
        // the foreground and playing.
        screen.userLeaving()
        idle()
        assertEquals(listOf(StandOutAction.AUDIO.name), deliverStartCommands())
        assertTrue(shadowOf(service.get()).isForegroundStopped.not() && shadowOf(service.get()).lastForegroundNotification != null)
        assertTrue(service.get().exoPlayer.playWhenReady)
    }

    private fun ActivityController<GarvitixLiveActivity>.playerView() = get().supportFragmentManager.fragments
        .filterIsInstance<GarvitixPlayerFragment>().single().requireView().findViewById<StyledPlayerView>(R.id.twice_live_player)

    @Test
    fun aDecoderErrorTakesThePlayerOffTheScreenUntilItResumes() {
        val screen = open()
        val exo = service.get().exoPlayer
        // The decoder-init error is reported through the player's analytics collector rather than
        // by failing a real decoder.
        val error = PlaybackException("Decoder init failed: Error 0xffffffed", IllegalStateException(), PlaybackException.ERROR_CODE_DECODER_INIT_FAILED)
        exo.analyticsCollector.onPlayerError(error)
        assertNull(screen.playerView().player)
        screen.get().viewModel.player.postValue(exo) // as the service connection hands it over
        idle()
        // A fresh handover alone does not put the player back. Only the pause and resume below do.
        assertNull(screen.playerView().player)

        screen.pause().resume()
        idle()
        assertSame(exo, screen.playerView().player)
    }

    @Test
    fun pausesHomeAndCloseLeaveNoStackOfListenersOnTheServicesPlayer() {
        val screen = open()
        val real = service.get().exoPlayer
        val listeners = mutableSetOf<Player.Listener>()
        // Delegates to the real player while recording the listeners added and removed, so
        // leftovers show up in the set.
        val exo = object : ExoPlayer by real {
            override fun addListener(listener: Player.Listener) = real.addListener(listener).also { listeners += listener }
            override fun removeListener(listener: Player.Listener) = real.removeListener(listener).also { listeners -= listener }
        }
        // Matches by class-name prefix, so the fragment's nested and anonymous listener classes
        // count too.
        fun fragments() = listeners.count { it.javaClass.name.startsWith(GarvitixPlayerFragment::class.java.name) }
        screen.pause().resume().pause().resume()
        idle()
        screen.get().viewModel.player.value = exo
        // After two pause and resume cycles and a handover, exactly one fragment listener must
        // remain.
        assertEquals(1, fragments())

        screen.userLeaving()
        screen.pause().stop()
        idle()
        // Going home and stopping must remove the fragment's listener.
        assertEquals(0, fragments())
        screen.restart().resume()
        idle()
        assertSame(real, screen.playerView().player) // the stream shows again on return

        // Handing the player over again and then destroying the screen must leave no fragment
        // listener behind.
        screen.get().viewModel.player.value = exo
        screen.pause().stop().destroy()
        assertEquals(0, fragments())
    }

    @Test
    fun tapTogglesTheControllerPinchZoomsAndRadioCoversThePicture() {
        val view = open().get().supportFragmentManager.fragments.filterIsInstance<GarvitixPlayerFragment>().single().requireView()
        val control = view.findViewById<PlayerControlView>(R.id.twice_player_control)
        val shown = control.isVisible
        val touchView = view.findViewById<View>(R.id.twiceTouchView)
        tap(touchView)
        assertEquals(!shown, control.isVisible)
        pinch(touchView)
        val player = view.findViewById<View>(R.id.twice_live_player)
        assertEquals(1.5f, player.scaleX)
        touch(touchView, MotionEvent.ACTION_DOWN, 0, 100f to 100f)
        // A 10 000 px drag is far past the edge. Scaled by 1.5 about pivotX, the picture overhangs
        // its left edge by 0.5 × pivotX, so that is as far as it may move right.
        touch(touchView, MotionEvent.ACTION_MOVE, 20, 100f + 10_000f to 100f)
        assertEquals(0.5f * player.pivotX, player.x)

        view.findViewById<View>(R.id.live_radio).performClick()
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.twice_radio).visibility)
    }

    @Test
    fun theWindowsPipButtonTakesTheViewerBackToTheScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        open().get().findViewById<View>(R.id.live_pip).performClick()
        awaitMain { shadowOf(app).peekNextStartedService() }
        deliverStartCommands()
        val window = service.get().window!!

        window.findViewById<View>(R.id.twice_window_controller_pip).performClick()
        // BACK_TO_ACTIVITY detaches the window and restarts the screen single-top with the live
        // info, carrying the schedule with id 100.
        assertEquals(listOf(StandOutAction.BACK_TO_ACTIVITY.name), deliverStartCommands())
        assertFalse(window.isAttachedToWindow)
        val back = shadowOf(service.get()).nextStartedActivity
        assertEquals(GarvitixLiveActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        assertEquals(100L, back.getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")!!.schedule.id)
    }
}

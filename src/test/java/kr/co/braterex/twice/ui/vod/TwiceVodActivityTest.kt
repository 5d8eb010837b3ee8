/*
 * Drives TwiceVodActivity under Robolectric next to a VodService that is built directly. The
 * service's binder is registered by hand so that the screen's bindService connects to it. Tests
 * reach the service through its ExoPlayer, its floating window and onStartCommand, replaying the
 * start intents the screen queued. Time moves in three ways: by idling the main looper, by a
 * TestScheduler installed for Rx computation work, or by play() steps that give the player's own
 * thread room to run. A local REST server runs for every test, and a small HTTP server serves a
 * WAV only where real playback is needed. Rx plugins and both servers are reset after each test.
 */
package kr.co.braterex.twice.ui.vod

import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.time.Duration
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.ktx.initialize
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.R
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.start.close.TwiceLogin
import kr.co.braterex.twice.start.open.Twice
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.start.open.hostActivity
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.pinch
import kr.co.braterex.twice.ui.tap
import kr.co.braterex.twice.ui.touch
import kr.co.braterex.twice.ui.player.VodChatManager
import kr.co.braterex.twice.ui.vod.player.VodPlayerFragment
import kr.co.braterex.twice.ui.vod.service.VodService
import kr.co.braterex.twice.ui.vod.setting.VodSettingFragment
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.vendor.Vendor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TwiceVodActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed base time. It is also the first item's begin value, and the recorded-chat test places
     * its message times as offsets from it.
     */
    private val start = 1_700_000_000_000L
    /**
     * Port 9 on loopback: these URLs are compared as text and are not expected to be served.
     */
    private val vods = listOf(
        TwiceVodViewData("http://127.0.0.1:9/vod/a.m3u8", "nick A", "title A", "2026-12-16 10:00", "", "", 0, start, start + 60_000),
        TwiceVodViewData("http://127.0.0.1:9/vod/b.m3u8", "nick B", "title B", "2026-12-16 11:00", "")
    )
    private lateinit var service: VodService
    private lateinit var controller: ActivityController<TwiceVodActivity>
    private val activity get() = controller.get()
    private var media: HttpServer? = null

    @Before
    fun server() = startRestServer()

    @After
    fun stop() {
        // Removes the scheduler handlers some tests install, so a TestScheduler does not carry
        // into the next test.
        RxJavaPlugins.reset()
        stopRestServer()
        // Only wavUrl() creates this server, so it stays null in most tests.
        media?.stop(0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the player's thread run on the test clock, 100 ms a step. */
    private fun play(steps: Int) = repeat(steps) {
        // idleFor moves the shadow clock 100 ms and runs main-looper work that comes due. The 5 ms
        // real sleep lets ExoPlayer's playback thread, which runs off the main looper, handle what
        // was posted before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    private fun playUntil(done: () -> Boolean) {
        // At most 600 steps of 100 ms, that is 60 s of test clock, with done checked before each
        // step. The final assert turns running out of steps into a failure.
        repeat(600) { if (done()) return; play(1) }
        assertTrue("timed out", done())
    }

    /** A 10 s A-law WAV served over HTTP: it parses, but no renderer here decodes it, so it plays on the test clock. */
    private fun wavUrl(): String {
        // 80 000 data bytes at 8 000 one-byte mono samples per second give the 10 s. The 44-byte
        // header comes before them.
        val size = 80_000
        // Fields follow the standard little-endian WAV layout: the RIFF size of 36 plus the data
        // size, a 16-byte fmt chunk, then the data chunk header.
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(6).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(size).array()
        // Port 0 lets the system pick a free port, which is read back below. The handler answers
        // every path with the same bytes, so the file name in the URL is not checked.
        media = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, wav.size.toLong()); it.responseBody.use { out -> out.write(wav) } }
            start()
        }
        return "http://127.0.0.1:${media!!.address.port}/vod.wav"
    }

    /** Opens the screen with the extra Twice.vod builds; the service it binds is built as the system would. */
    private fun open(scheduleId: Long = 0, list: List<TwiceVodViewData> = vods, user: TwiceVodUserData = TwiceVodUserData("", "", true)) =
        open(Intent(app, TwiceVodActivity::class.java).putExtra("TWICE_VOD_LIST_INFO", TwiceVideoInfo.setUnitedVodData(list, scheduleId, user)))

    private fun open(screen: Intent) {
        // The service intent carries the screen's extras plus currentChapter 0. The same intent is
        // handed to onBind below.
        val bind = Intent(app, VodService::class.java).putExtras(screen).putExtra("currentChapter", 0)
        // Only create() runs, so the service is never started by the system. Its start commands
        // arrive only through runStartCommands.
        service = Robolectric.buildService(VodService::class.java, bind).create().get()
        // Only onCreate runs here. The rest of the lifecycle waits until the binder is registered.
        controller = Robolectric.buildActivity(TwiceVodActivity::class.java, screen).create()
        // The screen subscribes to the bus on Rx's io thread: a moment passes before it hears events. The system binds
        // after onCreate asked for it, so the screen hears what onBind posts; onStart's bind connects.
        Thread.sleep(300)
        // From here on, Robolectric answers a bindService for the VodService component with this
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VodService::class.java), service.onBind(bind))
        // The remaining lifecycle steps attach and show the window, so views can be clicked.
        controller.start().postCreate(null).resume().visible()
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Throws if no item is loaded in the service's player.
     */
    private fun playing() = service.getExoPlayer().currentMediaItem!!.localConfiguration!!.uri.toString()
    /**
     * The RecyclerView is measured and laid out at 1080×1920 by hand. Without a layout pass it has
     * no view holders, and findViewHolderForAdapterPosition returns null.
     */
    private fun list() = activity.findViewById<RecyclerView>(R.id.vodList).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    /**
     * single() also asserts that exactly one player fragment is attached.
     */
    private fun playerFragment() = activity.supportFragmentManager.fragments.filterIsInstance<VodPlayerFragment>().single()
    /**
     * Idles after the click so the work the click posted has run before the assertions.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    /**
     * Read through the Hilt entry point, so the tests see the Token that the app's components are
     * given.
     */
    private val token get() = EntryPointAccessors.fromApplication(app, TokenEntryPoint::class.java).token()

    /** Feeds the service the start commands the screen sent, as the system would; returns their actions. */
    private fun runStartCommands() = buildList {
        // Drains every queued start intent in order and delivers only those for VodService to the
        // service. The intents of other services are dropped. The returned list holds the actions,
        // which may be null.
        while (true) {
            // nextStartedService removes the intent from the queue, so each one is delivered once
            // and a later call sees only newer intents.
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className == VodService::class.java.name) service.onStartCommand(intent, 0, 1).also { add(intent.action) }
        }
        idle()
    }

    @Test
    fun opensFromTwiceVodWithTheFirstItemOfTheList() {
        // Goes through the public entry point against the local REST server. The activity intent
        // it starts is then opened as the screen.
        Twice.vod(hostActivity().first, "garvitix", 101, "ticket-101-viewer1", "viewer1") { _, _ -> }
        // awaitMain's block yields null until Twice.vod has started an activity.
        open(awaitMain { shadowOf(app).nextStartedActivity })
        assertEquals("Review part 1", text(R.id.vodMasterTitle))
        assertEquals("Streamer", text(R.id.vodMasterName))
        // The first item's playlist comes from the local REST server and carries a wmsAuthSign
        // starting with vodwms-.
        assertTrue(playing().startsWith("${System.getProperty("twice.rest.url")}media/vod/playlist.m3u8?wmsAuthSign=vodwms-"))
        assertEquals(2, list().adapter!!.itemCount)
    }

    @Test
    fun pickingAnotherItemPlaysIt() {
        open()
        // Clicks the second row. The title and the player's item should both switch to item B.
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("title B", text(R.id.vodMasterTitle))
        assertTrue(playing().startsWith("http://127.0.0.1:9/vod/b.m3u8"))
    }

    @Test
    fun speedSettingChangesThePlaybackSpeed() {
        open()
        click(R.id.vodSetting)
        val setting = activity.supportFragmentManager.findFragmentByTag("vod_setting") as VodSettingFragment
        val speeds = setting.requireView().findViewById<android.view.ViewGroup>(R.id.speedList)
        // The speed rows are children of speedList in the order of SPEEDS, so the index of 2f
        // picks the 2x row.
        speeds.getChildAt(VodSettingFragment.SPEEDS.indexOf(2f)).performClick()
        idle()
        assertEquals(2f, service.getExoPlayer().playbackParameters.speed)
    }

    @Test
    fun recordedChatShowsTheRowsUpToThePlaybackTime() {
        val time = TestScheduler()
        // Computation timers run on a TestScheduler that moves only when advanced, and io work
        // runs at once on the calling thread, so the chat timeline is stepped by hand.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // A fresh room per run keeps writes from earlier tests out of it.
        val room = System.nanoTime()
        // Reuses the named Firebase app if it already exists. Initializing the same name a second
        // time throws.
        val firebase = runCatching { Firebase.app(VodChatManager.TWICE_PLAYER) }
            .getOrElse { Firebase.initialize(app, Vendor.getFirebaseOptions(app), VodChatManager.TWICE_PLAYER) }
        val messages = FirebaseDatabase.getInstance(firebase).reference.child("messages/$room")
        // Five messages: one just before start, three at 1, 4 and 7 s, and one at 60 s. With the
        // timeline at 5 s, only the 1 s and 4 s rows should show.
        listOf("before" to start - 1, "at 1 s" to start + 1000, "at 4 s" to start + 4000, "at 7 s" to start + 7000, "after" to start + 60_000)
            .forEach { (body, ts) -> messages.push().setValue(mapOf("body" to body, "nickname" to "kim", "timestamp" to ts)) }
        // The room key is passed as scheduleId, which is what ties the screen to the seeded
        // messages.
        open(scheduleId = room)
        click(R.id.vodChatButton)
        assertEquals(VodChatState.Chat, ViewModelProvider(activity)[TwiceVodActivityViewModel::class.java].chatState.value)

        // Starting the chat with 0 and advancing the test clock 5 s should leave the timeline
        // between the 4 s and 7 s messages.
        ViewModelProvider(activity)[TwiceVodActivityViewModel::class.java].startVodChat(0)
        time.advanceTimeBy(5, TimeUnit.SECONDS)
        idle()

        val list = list()
        // Each row is read from a bound view holder. list() lays out the RecyclerView first, so
        // both rows have one.
        val rows = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.chatTextView).text.toString()
        }
        // A row reads nickname, a spaced colon, then the body.
        assertEquals(listOf("kim : at 1 s", "kim : at 4 s"), rows)
    }

    @Test
    fun pipMovesThePlayerIntoTheWindowAndItsCloseEndsTheScreen() {
        open()
        // Overlay permission is granted after opening and before the click that checks it.
        ShadowSettings.setCanDrawOverlays(true)
        click(R.id.vodPip)
        // The pip click only queues a start command. The window exists once that command is
        // delivered.
        runStartCommands()
        val window = service.window!!
        // assertSame checks that the window shows the service's own player instance.
        assertSame(service.getExoPlayer(), window.findViewById<StyledPlayerView>(R.id.twiceWindowVodPlayerView).player)
        assertEquals(Intent.CATEGORY_HOME, shadowOf(activity).nextStartedActivity.categories.single())

        // The window's close button queues another command. The screen finishes only after that
        // command is delivered.
        window.findViewById<View>(R.id.twice_window_controller_close).performClick()
        runStartCommands()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonStopsTheServiceAndFinishes() {
        open()
        click(R.id.closeButtonWow)
        // Checks that stopService was called for VodService, not just that the activity finished.
        assertEquals(VodService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheListTheScreenEndsWithTheErrorResult() {
        // No list extra at all. setup() runs the whole lifecycle, and the screen should end with
        // result 209 and an ERROR extra.
        val activity = Robolectric.buildActivity(TwiceVodActivity::class.java, Intent(app, TwiceVodActivity::class.java)).setup().get()
        assertEquals(209, shadowOf(activity).resultCode)
        assertEquals("Data Error", shadowOf(activity).resultIntent.getStringExtra("ERROR"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyListSaysThereAreNoFilesAndEnds() {
        // An empty list still builds a valid extra, so the screen opens and shows a dialog instead
        // of the data-error result.
        open(list = emptyList())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("파일이 없습니다.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button is the one that ends the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bindingRefreshesTheVodWmsTokenFromTheServer() {
        // Logs in through the public entry so that the token holds a first wmsToken. Binding is
        // then expected to replace it with a new vodwms- token.
        TwiceLogin.login(hostActivity().first, "garvitix", 101, "ticket-101-viewer1", "viewer1") {}
        // The block stays null until the login has stored a non-empty wmsToken.
        val first = awaitMain { token.wmsToken.takeIf { it.isNotEmpty() } }
        open(scheduleId = 101, user = TwiceVodUserData("viewer1", "ticket-101-viewer1", false))
        assertTrue(awaitMain { token.wmsToken.takeIf { it != first } }.startsWith("vodwms-"))
    }

    @Test
    fun homeLeavesTheSoundPlayingInTheService() {
        open()
        // Drains the commands sent while opening, so the list below holds only what leaving the
        // screen sent.
        runStartCommands()
        // userLeaving before pause is the home-key sequence. The stop that follows should queue
        // exactly one AUDIO command.
        controller.userLeaving().pause()
        idle()
        controller.stop()
        assertEquals(listOf("AUDIO"), runStartCommands())
        // Sound keeps playing in a foreground service while the fragment has released the player.
        assertTrue(service.getExoPlayer().playWhenReady)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertNull(playerFragment().player)
    }

    @Test
    fun rotationAndLockButtons() {
        open()
        click(R.id.vodRotation)
        // The rotation button requests sensor landscape and saves portrait mode as false.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertFalse(TwicePreferences.loadIsPortraitMode(activity))
        // The button only requests an orientation. The test switches the qualifiers and delivers
        // the configuration change itself.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange(app.resources.configuration)
        idle()
        // After the change, the same item is shown and the fragment's view sits directly in the
        // twice_vod_player container.
        assertEquals("title A", text(R.id.vodMasterTitle))
        assertSame(activity.findViewById<View>(R.id.twice_vod_player), playerFragment().requireView().parent)

        // The lock button shows the locked cover, and the cover's button hides it again.
        click(R.id.vodLock)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vodLockedView).visibility)
        click(R.id.vodLockedButton)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vodLockedView).visibility)
    }

    @Test
    fun aRoomWithoutMessagesSaysThereIsNoChat() {
        // A brand-new room holds no messages, so the chat button shows a toast instead of opening
        // the chat.
        open(scheduleId = System.nanoTime())
        click(R.id.vodChatButton)
        assertEquals("채팅내역이 없습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredSessionFailsTheChat() {
        // A beginStamp two hours (2 × 3 600 000 ms) before now. The chat should then fail with the
        // reconnect toast.
        token.setData(TokenData(accessToken = "old", beginStamp = System.currentTimeMillis() - 2 * 3_600_000))
        open(scheduleId = System.nanoTime())
        click(R.id.vodChatButton)
        assertEquals("녹화방송 채팅을 불러오는데 실패했습니다.\n재접속 부탁드립니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWindowsPipButtonBringsThePlayerBackToTheScreen() {
        // Unlike the close test, the screen is left and stopped before the window's commands are
        // delivered, so coming back goes through a new intent.
        open()
        ShadowSettings.setCanDrawOverlays(true)
        click(R.id.vodPip)
        controller.userLeaving().pause()
        idle()
        controller.stop()
        runStartCommands()
        assertEquals(Intent.CATEGORY_HOME, shadowOf(app).nextStartedActivity.categories.single())

        // The window's pip button queues a command that starts the screen again. That intent is
        // then fed back with newIntent.
        service.window!!.findViewById<View>(R.id.twice_window_controller_pip).performClick()
        runStartCommands()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(TwiceVodActivity::class.java.name, back.component!!.className)
        // restart, start and resume replay the return to the stopped screen.
        controller.newIntent(back).restart().start().resume()
        runStartCommands()
        assertFalse(activity.isFinishing)
        // The player has moved back: the fragment's view holds it, and the window's view has let
        // it go.
        assertSame(service.getExoPlayer(), playerFragment().requireView().findViewById<StyledPlayerView>(R.id.twice_vod_player).player)
        assertNull(service.window!!.findViewById<StyledPlayerView>(R.id.twiceWindowVodPlayerView).player)
    }

    @Test
    fun pipWithoutTheOverlayPermissionOffersItsSettings() {
        open()
        // With the permission refused, the pip button shows the message_pip dialog, and its
        // positive button opens the overlay permission settings.
        ShadowSettings.setCanDrawOverlays(false)
        click(R.id.vodPip)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.message_pip), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun customerCentreDialsItsNumber() {
        open()
        // The customer centre button opens a popup window, and its first number row starts a dial
        // intent.
        click(R.id.customerCenterButton)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.callCustomerCenter1).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1500-0000", dial.data.toString())
    }

    @Test
    fun theWindowMovesResizesAndTogglesItsController() {
        open()
        ShadowSettings.setCanDrawOverlays(true)
        click(R.id.vodPip)
        runStartCommands()
        val window = service.window!!
        val handle = window.findViewById<View>(R.id.twiceWindowVodPlayerView)
        val (x, y) = window.layoutParams.x to window.layoutParams.y
        // A drag from (100, 100) to (160, 190) should move the window by the same 60 and 90 px.
        touch(handle, MotionEvent.ACTION_DOWN, 0, 100f to 100f)
        touch(handle, MotionEvent.ACTION_MOVE, 20, 160f to 190f)
        touch(handle, MotionEvent.ACTION_UP, 40, 160f to 190f)
        assertEquals(x + 60 to y + 90, window.layoutParams.x to window.layoutParams.y)

        // The shared pinch gesture should leave the window 1074 px wide.
        pinch(handle)
        assertEquals(1074, window.layoutParams.width)

        val control = window.findViewById<PlayerControlView>(R.id.twice_window_vod_player_control)
        // The tap is compared with the state before it, so the test holds whether the controller
        // starts shown or hidden.
        val shown = control.isVisible
        tap(handle)
        assertEquals(!shown, control.isVisible)
    }

    @Test
    fun tapTogglesTheControllerAndRadioCoversThePicture() {
        open()
        val view = playerFragment().requireView()
        val control = view.findViewById<PlayerControlView>(R.id.twice_player_control)
        val shown = control.isVisible
        val touch = view.findViewById<View>(R.id.twiceTouchView)
        tap(touch)
        assertEquals(!shown, control.isVisible)
        // The same pinch on the screen's touch view scales the player view by 1.5.
        pinch(touch)
        assertEquals(1.5f, view.findViewById<View>(R.id.twice_vod_player).scaleX)

        // Radio mode shows the twice_radio cover over the picture.
        click(R.id.vodRadio)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.twice_radio).visibility)
    }

    @Test
    fun theChatTimerFollowsPauseAndPlayAndEndsWithTheScreen() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // A playable WAV item, because position updates need the player to actually reach READY
        // and advance.
        open(scheduleId = System.nanoTime(), list = listOf(TwiceVodViewData(wavUrl(), "nick", "title", "", "")))
        // Leaving and coming back twice, as with other apps in between.
        repeat(2) { controller.pause().resume(); idle() }
        val viewModel = ViewModelProvider(activity)[TwiceVodActivityViewModel::class.java]
        var ticks = 0
        // Counts every currentPosition update. observeForever needs no lifecycle owner.
        viewModel.currentPosition.observeForever { ticks++ }
        // Resets the count, advances the Rx test clock 3 s, runs main-looper work, and returns how
        // many updates that produced.
        fun ticksIn3s(): Int {
            ticks = 0
            time.advanceTimeBy(3, TimeUnit.SECONDS)
            idle()
            return ticks
        }
        val player = service.getExoPlayer()
        // play() steps until the WAV is loaded and ready.
        playUntil { player.playbackState == Player.STATE_READY }
        // A seek moves the chat once; a pause stops its timer, play starts it again, and closing the screen ends it.
        ticks = 0
        player.seekTo(5000)
        // Read straight after seekTo, before the player settles: the seek alone should post
        // exactly one position.
        val seeks = ticks
        playUntil { player.playbackState == Player.STATE_READY }
        player.pause()
        idle()
        val paused = ticksIn3s()
        player.play()
        idle()
        val resumed = ticksIn3s()
        // The close button, then the rest of the lifecycle. The last ticksIn3s checks that no
        // timer outlives the screen.
        click(R.id.closeButtonWow)
        controller.pause().stop().destroy()
        // Expected: 1 for the seek, 0 over 3 s while paused, 4 over 3 s of play, and 0 once the
        // screen is destroyed.
        assertEquals(listOf(1, 0, 4, 0), listOf(seeks, paused, resumed, ticksIn3s()))
    }

    @Test
    fun aFailedRtmpStreamFallsBackToItsHlsAddressOnce() {
        // Two RTMP items on a closed loopback port, each expected to fail to play.
        open(list = listOf("a", "b").map { TwiceVodViewData("rtmp://127.0.0.1:9/live/$it", "nick", "title $it", "", "") })
        var errors = 0
        // Counts every player error the service's player reports.
        service.getExoPlayer().addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) { errors++ }
        })
        // Item a fails once with no HLS address known, so no fallback follows.
        playUntil { errors == 1 }
        // Stream a failed before any HLS address came; the user picks stream b, whose HLS address then comes.
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val hls = "http://127.0.0.1:9/live/b/playlist.m3u8"
        // Hands the service an HLS address for stream b while b is still on its RTMP address.
        service.exoManager.readyHlsExoPlayer(app, hls)
        assertTrue(playing().startsWith("rtmp://127.0.0.1:9/live/b"))
        // Stream b fails too: its HLS address is tried once, and that failure is final.
        playUntil { errors == 3 }
        play(300)
        assertEquals(3, errors)
        assertTrue(playing().startsWith(hls))
    }

    @Test
    fun afterRotationTheScrollDownButtonStillJumpsToTheEnd() {
        open()
        // Rotates first, so the button checked is the one in the layout used after the change.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange(app.resources.configuration)
        idle()
        // Shown as the list's scroll listener shows it once the user scrolls up through the chat.
        val down = activity.findViewById<View>(R.id.scrollDownButton)
        down.visibility = View.VISIBLE
        // The click jumps to the end and hides the button again.
        click(R.id.scrollDownButton)
        assertEquals(View.GONE, down.visibility)
    }
}

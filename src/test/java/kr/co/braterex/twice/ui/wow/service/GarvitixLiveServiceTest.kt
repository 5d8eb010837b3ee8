/*
 * Runs GarvitixLiveService under Robolectric's service controller against the REST server and
 * watches the LiveServiceEvent values on the service's own rxEventBus. bind() creates the service,
 * subscribes, binds with a TWICE_LIVE_INFO extra and drains the main looper. command() then sends
 * StandOutAction names as start intents. One test binds with an empty intent and expects only
 * IntentDataWrong. The other shows and closes the window and expects it detached with
 * InAppPipClose posted.
 */
package kr.co.braterex.twice.ui.wow.service

import android.content.Intent
import android.os.Looper
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.ui.GarvitixScheduleInfo
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.window.StandOutAction
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarvitixLiveServiceTest {
    private val controller = Robolectric.buildService(GarvitixLiveService::class.java)
    /**
     * The subscription is lazy, so it is made where a test first names events, which is just after
     * controller.create() and before onBind, so events from binding are caught.
     */
    private val events by lazy { controller.get().rxEventBus.observe(LiveServiceEvent::class.java).test() }

    @Before
    fun setUp() = startRestServer()

    @After
    fun tearDown() {
        // The service is destroyed before the server it talks to is stopped.
        controller.destroy()
        stopRestServer()
    }

    /**
     * Everything queued on the main looper runs here, so work posted by onBind or onStartCommand
     * has finished before any assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As Twice.live hands it over: schedule 100 of the stand-in, an anonymous viewer. */
    private fun bind(): GarvitixLiveService {
        // The playlist URL is built on the base URL held in the twice.rest.url system property,
        // and the room name differs on every call through nanoTime.
        val schedule = GarvitixScheduleInfo(
            100, "Morning market live", "Streamer", "", "streamer1", "", null, null,
            "${System.getProperty("twice.rest.url")}media/live/playlist.m3u8", "room-${System.nanoTime()}", "PAID"
        )
        val info = TwiceVideoInfo.TwiceGarvitixLiveInfo(
            schedule, listOf("spam"), UserInfo(0, "guest", "guest", "", "ANONYMOUS", 2)
        )
        controller.create()
        events
        // events is touched just before this line, so the subscription exists before onBind runs.
        val binder = controller.get().onBind(Intent().putExtra("TWICE_LIVE_INFO", info))
        idle()
        // The service is taken from the binder onBind returned, the way a bound client gets it.
        return (binder as GarvitixLiveService.TwiceLiveServiceBinder).service
    }

    private fun command(action: StandOutAction) {
        // The action's name becomes the intent's action string, with flags 0 and start id 1.
        controller.get().onStartCommand(Intent(action.name), 0, 1)
        idle()
    }

    @Test
    fun bindWithoutLiveInfoReportsWrongIntent() {
        controller.create()
        events
        // The intent has no TWICE_LIVE_INFO extra, and the assertion below allows IntentDataWrong
        // as the one and only event.
        controller.get().onBind(Intent())

        assertEquals(listOf(LiveServiceEvent.IntentDataWrong), events.values())
    }

    @Test
    fun closingTheWindowHandsThePlayerBackToTheScreen() {
        val service = bind()
        command(StandOutAction.SHOW)
        command(StandOutAction.CLOSE)

        assertFalse(service.window!!.isAttachedToWindow)
        assertTrue(events.values().contains(LiveServiceEvent.InAppPipClose))
    }
}

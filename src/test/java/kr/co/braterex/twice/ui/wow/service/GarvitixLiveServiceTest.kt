package kr.co.braterex.twice.ui.wow.service

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.braterex.twice.R
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.ui.GarvitixScheduleInfo
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.player.ExoManager
import kr.co.braterex.twice.ui.window.StandOutAction
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import standin.twice.TwiceRestServer

/** Until the app's Hilt graph is joined, this application hands the service its token, bus and player manager. */
class LiveServiceTestApp : Application(), GeneratedComponentManager<Any> {
    val token = Token()
    val bus = RxEventBus()
    private val component = object : GeneratedComponent, TokenEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        override fun token() = token
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, GarvitixLiveService_GeneratedInjector {
                override fun injectGarvitixLiveService(service: GarvitixLiveService) {
                    service.token = token
                    service.rxEventBus = bus
                    service.exoManager = ExoManager(this@LiveServiceTestApp)
                }
            }
        }
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LiveServiceTestApp::class)
class GarvitixLiveServiceTest {
    private val app = RuntimeEnvironment.getApplication() as LiveServiceTestApp
    private val events = app.bus.setEvent(LiveServiceEvent::class.java).test()
    private lateinit var base: String
    private val controller = Robolectric.buildService(GarvitixLiveService::class.java)

    @Before
    fun setUp() {
        base = TwiceRestServer.start()
        System.setProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY, base)
        app.token.setData(TokenData(wmsToken = "wms-1", beginStamp = currentTimestamp()))
    }

    @After
    fun tearDown() {
        controller.destroy()
        System.clearProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY)
        TwiceRestServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As Twice.live hands it over: schedule 100 of the stand-in, an anonymous viewer. */
    private fun bind(): GarvitixLiveService {
        val schedule = GarvitixScheduleInfo(
            100, "Morning market live", "Streamer", "", "streamer1", "", null, null,
            "${base}media/live/playlist.m3u8", "room-${System.nanoTime()}", "PAID"
        )
        val info = TwiceVideoInfo.TwiceGarvitixLiveInfo(
            schedule, listOf("spam"), UserInfo(0, "guest", "guest", "", "ANONYMOUS", 2)
        )
        val binder = controller.create().get().onBind(Intent().putExtra("TWICE_LIVE_INFO", info))
        idle()
        return (binder as GarvitixLiveService.TwiceLiveServiceBinder).service
    }

    private fun command(action: StandOutAction) {
        controller.get().onStartCommand(Intent(action.name), 0, 1)
        idle()
    }

    @Test
    fun bindPlaysTheScheduleStreamAndJoinsTheChat() {
        val service = bind()

        assertEquals(
            "${base}media/live/playlist.m3u8?wmsAuthSign=wms-1",
            service.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString()
        )
        assertTrue(events.values().contains(LiveServiceEvent.ChatLogin(false)))
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ScreenReceiver })
    }

    @Test
    fun bindWithoutLiveInfoReportsWrongIntent() {
        controller.create().get().onBind(Intent())

        assertEquals(listOf(LiveServiceEvent.IntentDataWrong), events.values())
    }

    @Test
    fun pipShowsThePlayerInTheWindowAndItsCloseButtonFinishes() {
        val service = bind()
        command(StandOutAction.SHOW)

        val window = service.window as GarvitixLiveWindow
        assertTrue(GarvitixLiveService.isStartService())
        assertTrue(window.isAttachedToWindow)
        assertSame(service.exoPlayer, window.findViewById<StyledPlayerView>(R.id.twice_window_live_player).player)

        window.findViewById<AppCompatImageButton>(R.id.twice_window_controller_close).performClick()
        val finish = shadowOf(app).nextStartedService
        assertEquals(StandOutAction.FINISH.name, finish.action)
        controller.get().onStartCommand(finish, 0, 2)
        idle()

        assertFalse(window.isAttachedToWindow)
        assertNull(window.findViewById<StyledPlayerView>(R.id.twice_window_live_player).player)
        assertFalse(GarvitixLiveService.isStartService())
        assertTrue(events.values().contains(LiveServiceEvent.WindowFinish))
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

/*
 * Drives the money schedule that GarvitixLiveService starts and reads the WowMoneyEvent values it
 * posts on an RxEventBus. Schedule time is moved by hand through a TestScheduler, so minutes pass
 * at once. Each test logs viewer1 in over HTTP, starts the schedule on a fresh service, advances
 * the clock, and then checks both the events posted and the amount the coin service reports as
 * saved.
 */
package kr.co.braterex.twice.ui.wow.money

import android.app.Application
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.twice.TwiceRestServer

/** The money schedule the live service starts, against the REST stand-in (viewer1 has 48,000 saved this month). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarvitixMoneyScheduleTest {
    private val clock = TestScheduler()
    private val bus = RxEventBus()
    /**
     * The subscription is made when the test object is built, before start(), so no event the
     * schedule posts later is missed.
     */
    private val events = bus.observe(WowMoneyEvent::class.java).test()
    private val coins = TwiceRetrofitServiceGarvitix.GarvitixCoin

    /**
     * This block must come before the token property below, because Kotlin runs initialisers in
     * declaration order and the token's login call needs the server running and the IO hook set.
     */
    init {
        startRestServer()
        // Network calls on the IO scheduler run inline on the test thread, so blockingFirst
        // returns without a thread switch.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Timers on the computation scheduler fire only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting the hooks keeps the trampoline and clock from carrying over into other test
        // classes in the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        stopRestServer()
    }

    /**
     * A login is made for each test instance, and the token's begin stamp is the moment of that
     * login.
     */
    private val token = Token().apply {
        val issued = TwiceRetrofitServiceGarvitix.Account.create().login("viewer1", "pw-viewer1").blockingFirst()
        setData(TokenData(accessToken = issued.accessToken, beginStamp = currentTimestamp()))
    }

    /**
     * Token and bus are assigned before initGarvitixMoneySchedule runs, so the schedule it starts
     * works with this test's token and this test's bus.
     */
    private fun start() = GarvitixLiveService().also {
        it.token = token
        it.rxEventBus = bus
        it.initGarvitixMoneySchedule(UserInfo(1L, "Viewer One", "viewer1", "key-viewer1", "PAID_USER", 0), CompositeDisposable())
    }

    /**
     * The amount is read fresh from the coin service; the tests compare it with 50,000 and 49,000.
     */
    private fun saved() = coins.createScalar().currentPrice(token.accessToken).blockingFirst()

    @Test
    fun savesStopWhenTheMonthIsFullWithTheEndDialog() {
        // (50,000 - 48,000) / 500 = 4 saves, then the end dialog.
        TwiceRestServer.coinIntervalMillis = 0
        start()
        clock.advanceTimeBy(40, TimeUnit.MINUTES)
        assertEquals(4, events.values().count { it == WowMoneyEvent.ShowSaveDialog })
        // The end dialog must be the very last event, so nothing may be posted after it within the
        // 40 minutes.
        assertEquals(WowMoneyEvent.ShowEndDialog("Viewer One"), events.values().last())
        assertEquals(50000, saved())
    }

    @Test
    fun aConflictIsRetriedTenSecondsLater() {
        TwiceRestServer.coinIntervalMillis = 300
        start()
        // A coin is saved directly, outside the schedule, right after start().
        coins.create().coin(token.accessToken).blockingFirst()

        // Within these 10 minutes the schedule's save runs into that direct coin, so no save
        // dialog is posted.
        clock.advanceTimeBy(10, TimeUnit.MINUTES)
        assertEquals(0, events.values().count { it == WowMoneyEvent.ShowSaveDialog })

        // The 300 ms interval set above is waited out with a real sleep, not on clock. The 10
        // seconds then reach the retry: 48,000 + 500 from the direct coin + 500 from the retried
        // save gives 49,000.
        Thread.sleep(400)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(WowMoneyEvent.ShowSaveDialog, events.values().last())
        assertEquals(49000, saved())
    }
}

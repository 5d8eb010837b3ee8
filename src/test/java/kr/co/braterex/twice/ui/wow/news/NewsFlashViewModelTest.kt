/*
 * Checks NewsFlashViewModel's timed behaviour with the computation scheduler replaced by a
 * TestScheduler, while IO and main-thread work run inline, so advanceTimeBy alone decides when
 * timed work fires. After requestNewsFlash with a disposable tied to a hand-made lifecycle, four
 * seconds of clock time must end on a MotionState Animating event. Once that lifecycle is paused,
 * no further event may arrive however far the clock moves.
 */
package kr.co.braterex.twice.ui.wow.news

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The titles' flip and the polling, which the live screen's news test does not reach. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFlashViewModelTest {
    private val clock = TestScheduler()

    init {
        startRestServer()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting the hooks keeps the swapped schedulers out of other test classes in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        stopRestServer()
    }

    @Test
    fun titlesFlipEveryFourSecondsUntilThePause() {
        val owner = object : LifecycleOwner {
            // The registry starts RESUMED, so the test itself decides when the pause happens.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val viewModel = NewsFlashViewModel()
        // The subscription is made before the request, so the first events are captured.
        val events = viewModel.event.observe(NewsFlashEvent::class.java).test()

        // The disposable follows owner's lifecycle, which is how the pause below reaches the
        // polling and the flips.
        viewModel.requestNewsFlash(AndroidLifecycleDisposable(owner.lifecycle))

        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        assertEquals(NewsFlashEvent.MotionState(NewsFlashMotionState.Animating), events.values().last())

        // Pausing ends the polling and the flips.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // The count is compared rather than the values: any event posted in the 10 minutes after
        // the pause would raise it.
        val count = events.valueCount()
        clock.advanceTimeBy(10, TimeUnit.MINUTES)
        assertEquals(count, events.valueCount())
    }
}

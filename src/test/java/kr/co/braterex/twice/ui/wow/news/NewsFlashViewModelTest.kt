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
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.twice.TwiceRestServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFlashViewModelTest {
    private val clock = TestScheduler()

    init {
        System.setProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY, TwiceRestServer.start())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        TwiceRestServer.stop()
    }

    @Test
    fun fetchedNewsFillsTheListAndFlipsTheTitles() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val viewModel = NewsFlashViewModel()
        val events = viewModel.event.setEvent(NewsFlashEvent::class.java).test()

        viewModel.requestNewsFlash(AndroidLifecycleDisposable(owner.lifecycle))

        // The list behind the popup starts with the empty header row.
        val list = (events.values().first() as NewsFlashEvent.ResponseList).list
        assertEquals(listOf("", "Index opens higher", "Chip makers rally"), list.map { it.title })
        assertEquals("Index opens higher", viewModel.newsFlashContent1.get())
        assertEquals("Chip makers rally", viewModel.newsFlashContent2.get())

        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        assertEquals(NewsFlashEvent.MotionState(NewsFlashMotionState.Animating), events.values().last())

        // Pausing ends the polling and the flips.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        val count = events.valueCount()
        clock.advanceTimeBy(10, TimeUnit.MINUTES)
        assertEquals(count, events.valueCount())
    }
}

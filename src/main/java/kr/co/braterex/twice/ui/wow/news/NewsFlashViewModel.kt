/*
 * Holds the ticker state: the fetched list, a current index, and two titles, the first for the
 * current item and the second for the one after it. requestNewsFlash polls the news service,
 * stores the list, posts it for the adapter and refreshes the titles, while flip posts Animating
 * every few seconds once there is more than one item. After the fragment animates to the end
 * state, the listener advances the index and changeNewsFlashTitle posts Reposition so the layout
 * returns to start. Both streams are registered on the given container at ON_PAUSE.
 */
package kr.co.braterex.twice.ui.wow.news

import android.content.Context
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.R
import kr.co.braterex.twice.net.data.garvitix.GarvitixNewsFlashData
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.ui.wow.customtab.launchChromeCustomTab
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.event.RxViewModelEventBus

class NewsFlashViewModel : ViewModel() {

    companion object {
        /**
         * Minutes to wait before polling again, after either a completed request or an error.
         */
        private const val NEWS_FLASH_REQUEST_DELAY = 2L
        /**
         * Seconds before the first flip tick and between later ticks.
         */
        private const val FLIP_DELAY_TIME = 4L
    }

    /**
     * Index of the item shown in newsFlashContent1; after the increment it can briefly equal the
     * list size until changeNewsFlashTitle clamps it.
     */
    private var currentPosition = 0

    val newsFlashContent1 = ObservableField("")
    val newsFlashContent2 = ObservableField("")
    /**
     * Takes the outgoing second title at the end of each transition, before the titles shift.
     */
    val dummyContent = ObservableField("")
    val isChanging = ObservableBoolean(false)
    var newsFlashList: List<GarvitixNewsFlashData> = emptyList()

    val event = RxViewModelEventBus<NewsFlashEvent>()

    val listener = object : NewsFlashTransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            when (currentId) {
                R.id.start -> {
                    isChanging.set(false)
                }
                R.id.end -> {
                    // Copied before changeNewsFlashTitle overwrites newsFlashContent2.
                    dummyContent.set(newsFlashContent2.get())
                    isChanging.set(true)

                    // E.g. with three items at index 2 this becomes 3, which changeNewsFlashTitle
                    // wraps to 0.
                    currentPosition++
                    changeNewsFlashTitle()
                }
            }
        }
    }

    /**
     * Matches by title text only; nothing is launched when no item matches or its url is null.
     */
    fun showNewsFlash(context: Context, contents: ObservableField<String>) {
        newsFlashList.firstOrNull { it.title == contents.get() }?.run {
            url?.let { launchChromeCustomTab(context, it) }
        }
    }

    fun showNextNewsFlash(context: Context) {
        newsFlashList.firstOrNull { it.title == newsFlashContent2.get() }?.run {
            url?.let { launchChromeCustomTab(context, it) }
        }

    }

    /**
     * Wraps to 0 after the last item: with three items, 1 gives 2 and 2 gives 0.
     */
    private fun getNextPosition() = (if (newsFlashList.size - 1 > currentPosition) {
        currentPosition + 1
    } else {
        0
    })

    private fun changeNewsFlashTitle() {
        when {
            // With an empty list only the index is reset; the shown titles keep their old values.
            newsFlashList.size == 0 -> {
                currentPosition = 0
            }
            // With one item no Reposition is posted and newsFlashContent2 is left unchanged; flip
            // never animates at this size either.
            newsFlashList.size == 1 -> {
                currentPosition = 0
                newsFlashContent1.set(newsFlashList[0].title)
            }
            else -> {
                when {
                    // Wraps an index that was advanced past the last item: size 3 and index 3
                    // become 0.
                    newsFlashList.size == currentPosition -> {
                        currentPosition = 0
                    }
                    // Reached only when the index is above the size, as after a refresh returns a
                    // shorter list: size 2 and index 5 become 1.
                    newsFlashList.size < currentPosition + 1 -> {
                        currentPosition = newsFlashList.size - 1
                    }
                    else -> {}
                }
                newsFlashContent1.set(newsFlashList[currentPosition].title)
                // Posted between the two title updates, so the fragment moves the layout back to
                // start.
                event.post(NewsFlashEvent.MotionState(NewsFlashMotionState.Reposition))
                newsFlashContent2.set(newsFlashList[getNextPosition()].title)
            }
        }
    }

    fun requestNewsFlash(disposable: AndroidLifecycleDisposable) {
        // repeatWhen resubscribes two minutes after each completion and retryWhen two minutes
        // after each error, so the error callback below runs only if the retry stream itself
        // fails.
        val requestDisposable = TwiceRetrofitServiceGarvitix.GarvitixNews.create().newsFlash()
            .repeatWhen { completed ->
                completed.delay(NEWS_FLASH_REQUEST_DELAY, TimeUnit.MINUTES)
            }
            .retryWhen { errors -> errors.delay(NEWS_FLASH_REQUEST_DELAY, TimeUnit.MINUTES) }
            .compose(applySchedulers())
            .subscribe({ newsFlashList ->
                this.newsFlashList = newsFlashList
                // The adapter gets a copy with a placeholder at the front, while newsFlashList
                // keeps the raw list, so ticker indices do not count the placeholder.
                event.post(NewsFlashEvent.ResponseList(toNewsFlashAdapterList(newsFlashList)))
                changeNewsFlashTitle()
            }, { e -> e.printStackTrace() })
        // Called from onResume, so every resume starts a new request stream and a new flip stream.
        requestDisposable.addTo(disposable, Lifecycle.Event.ON_PAUSE)
        flip(disposable)
    }

    // The adapter list starts with an empty placeholder item.
    private fun toNewsFlashAdapterList(list: List<GarvitixNewsFlashData>) =
        list.toMutableList().apply { add(0, GarvitixNewsFlashData()) }

    private fun flip(disposable: AndroidLifecycleDisposable) {
        // Ticks on the computation timer, which applySchedulers then hands to its chosen
        // scheduler.
        val flipDisposable = Observable.interval(
            FLIP_DELAY_TIME,
            FLIP_DELAY_TIME,
            TimeUnit.SECONDS
        )
            .compose(applySchedulers())
            .subscribe(
                {
                    // No animation runs with zero or one item, since there is nothing to flip to.
                    if (newsFlashList.size > 1) {
                        event.post(NewsFlashEvent.MotionState(NewsFlashMotionState.Animating))
                    }
                },
                { e ->
                    Firebase.crashlytics.recordException(e)
                })
        flipDisposable.addTo(disposable, Lifecycle.Event.ON_PAUSE)
    }
}

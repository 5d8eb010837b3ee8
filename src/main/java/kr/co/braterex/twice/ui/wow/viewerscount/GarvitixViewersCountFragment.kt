/*
 * Shows viewer counts for the screen. When the view is created it starts three subscriptions, all
 * disposed at ON_DESTROY: a business-date request chained into a yesterday-count request whose
 * summed total is written digit by digit into fixed views, a listener that forwards today's count
 * from the event bus to the view model, and a timer that flips the MotionLayout every five
 * seconds. Tooltip taps open a popup, and its reference is kept in popupWindow so the timer can
 * dismiss it.
 */
package kr.co.braterex.twice.ui.wow.viewerscount

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogGarvitixViewersCountToolTipBinding
import kr.co.braterex.twice.databinding.FragmentGarvitixViewersCountBinding
import kr.co.braterex.twice.net.data.garvitix.StockDateData
import kr.co.braterex.twice.net.data.garvitix.GarvitixYesterdayViewersCountData
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class GarvitixViewersCountFragment : Hilt_GarvitixViewersCountFragment() {

    @Inject
    lateinit var token: Token

    @Inject
    lateinit var rxEventBus: RxEventBus

    // Data Binding
    private val viewModel: GarvitixViewersCountViewModel by viewModels()
    /**
     * Assigned in onCreateView before any subscription starts; autoChangeMotionProgress reads
     * binding.motion when it is called, so it must run after inflate.
     */
    private lateinit var binding: FragmentGarvitixViewersCountBinding

    // 팝업 윈도우 관리를 위한 변수
    private var popupWindow: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGarvitixViewersCountBinding.inflate(inflater, container, false)

        // Selects the transition that the timer later toggles between its start and end states.
        binding.motion.setTransition(R.id.transition1)
        binding.vm = viewModel

        // 전날 시청자 카운팅 데이터 요청
        getYesterdayViewersCount()
            .addTo(this, Lifecycle.Event.ON_DESTROY)

        // 오늘 시청자 카운팅 데이터 받아오기
        getTodayViewerCount()
            .addTo(this, Lifecycle.Event.ON_DESTROY)

        // 디자인 이미지 움직임
        autoChangeMotionProgress()
            .addTo(this, Lifecycle.Event.ON_DESTROY)

        // The stored reference is the popup the motion timer dismisses.
        binding.todayViewersCountToolTip.setOnClickListener { view ->
            popupWindow = showToolTipPopup(view, true)
        }
        binding.yesterdayViewersCountToolTip.setOnClickListener { view ->
            popupWindow = showToolTipPopup(view, false)
        }
        
        return binding.root
    }

    // 전날 장개시일 기준 누적 시청자 수 요청
    private fun getYesterdayViewersCount(): Disposable = TwiceRetrofitServiceGarvitix.BusinessDate.create().date()
        .map { businessDateData: List<StockDateData> ->
            val nowDate = businessDateData[0].date
            // Assumes the current business date comes first and the previous one second; a list
            // shorter than two throws inside map and reaches the error handler below.
            val yesterday = businessDateData[1].date
            // The pair is (now, yesterday), and yesterdayCount receives it as (yesterday, now).
            Pair(nowDate, yesterday)
        }
        .flatMap { businessDate: Pair<String, String> ->
            TwiceRetrofitServiceGarvitix.Statistics.create()
                .yesterdayCount(businessDate.second, businessDate.first)
        }
        .compose(applySchedulers())
        .subscribe({ garvitixData: GarvitixYesterdayViewersCountData ->
            val yesterdayViewersCount = garvitixData.content.firstOrNull()
            // With empty content the digit views keep whatever the layout shows.
            if (yesterdayViewersCount != null) {
                // 이전 장개시일 데이터 중 첫번째(전날)
                val numberString =
                    (yesterdayViewersCount.freeMobileAppNonmemberCount + yesterdayViewersCount.freeMobileNonmemberCount + yesterdayViewersCount.freePcNonmemberCount + yesterdayViewersCount.memberCount).toString()
                // Reverses the digits so index 0 is the ones digit: a total of 1234567 gives
                // "1234567", then [1,2,3,4,5,6,7], then [7,6,5,4,3,2,1].
                val numberArray = numberString.map { character ->
                    character.toString().toInt()
                }.toIntArray().reversed()

                // Each index fills one fixed view, and digits past index 6 are dropped. For
                // example, 1234 sets Number1=4, Number2=3, Number3=2 and Number4=1, and shows
                // Comma1.
                numberArray.withIndex().forEach {
                    when (it.index) {
                        // The ones digit only gets its text set; its visibility comes from the
                        // layout.
                        0 -> {
                            binding.yesterdayViewersCountNumber1.text = it.value.toString()
                        }
                        1 -> {
                            binding.yesterdayViewersCountNumber2.isVisible = true
                            binding.yesterdayViewersCountNumber2.text = it.value.toString()
                        }
                        2 -> {
                            binding.yesterdayViewersCountNumber3.isVisible = true
                            binding.yesterdayViewersCountNumber3.text = it.value.toString()
                        }
                        // A thousands digit exists, so the first separator is shown with it.
                        3 -> {
                            binding.yesterdayViewersCountComma1.isVisible = true
                            binding.yesterdayViewersCountNumber4.isVisible = true
                            binding.yesterdayViewersCountNumber4.text = it.value.toString()
                        }
                        4 -> {
                            binding.yesterdayViewersCountNumber5.isVisible = true
                            binding.yesterdayViewersCountNumber5.text = it.value.toString()
                        }
                        5 -> {
                            binding.yesterdayViewersCountNumber6.isVisible = true
                            binding.yesterdayViewersCountNumber6.text = it.value.toString()
                        }
                        // A millions digit exists, so the second separator is shown.
                        6 -> {
                            binding.yesterdayViewersCountComma2.isVisible = true
                            binding.yesterdayViewersCountNumber7.isVisible = true
                            binding.yesterdayViewersCountNumber7.text = it.value.toString()
                        }
                    }
                }
            }

        }, { throwable: Throwable ->
            val crashlyticsLocationData = CrashlyticsLocationData(
                "GarvitixViewersCountFragment",
                "이전 장개시일 기준 누적 시청자수 요청 API"
            )
            // Handles errors from both chained requests, including the date-list indexing.
            throwable.recordExceptionInRetrofit(crashlyticsLocationData)
        })

    // 이벤트 버스로부터 오늘 시청자 카운트 데이터 받아오기
    private fun getTodayViewerCount(): Disposable = rxEventBus.observe(LiveServiceEvent::class.java)
        .compose(applySchedulers())
        .subscribe({ liveServiceEvent: LiveServiceEvent ->
            if (liveServiceEvent is LiveServiceEvent.ViewersCountData) {
                // Other LiveServiceEvent types are ignored.
                viewModel.receiveTodayViewersCount(liveServiceEvent.today)
            }
        }, { throwable: Throwable ->
            Firebase.crashlytics.recordException(throwable)
        })

    // 자동 모션 전환
    private fun autoChangeMotionProgress(): Disposable = Observable.just(binding.motion)
        .delay(5, TimeUnit.SECONDS)
        .repeat()
        .compose(applySchedulers())
        .subscribe({
            // Each tick re-emits the same MotionLayout after a five-second delay, and any open
            // tooltip is closed before the switch.
            popupWindow?.run { dismiss() }
            // Progress 1F means the end state, so the layout goes back to start; any other value
            // moves it to end.
            if (it.progress == 1F) {
                it.transitionToStart()
            } else {
                it.transitionToEnd()
            }
        }, { throwable: Throwable ->
            Firebase.crashlytics.recordException(throwable)
        })

    // 툴팁 팝업 만들기
    private fun showToolTipPopup(anchor: View, isToday: Boolean): PopupWindow {
        // The anchor's absolute screen position, with x at index 0 and y at index 1.
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        val toolTipBinding = DialogGarvitixViewersCountToolTipBinding.inflate(layoutInflater)
        toolTipBinding.isToday = isToday

        // Converts the fixed 180dp × 90.66dp tooltip size to pixels for this display.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180F, resources.displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.66F, resources.displayMetrics).toInt()

        // The last argument makes the popup focusable.
        val popupWindow = PopupWindow(toolTipBinding.root, width, height, true)


        // Starts the popup 11dp to the left of the anchor's left edge.
        val xOffset = location[0] - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11F, resources.displayMetrics).toInt()

        // Places the popup above the anchor. For example, with anchor y 1000, popup height 272,
        // root height 300 and anchor height 40, the result is 1000 − 272 − (130 + 40) = 558.
        val yOffset = location[1] - height - ((binding.root.height - anchor.height) / 2 + anchor.height)
        popupWindow.showAtLocation(toolTipBinding.root, Gravity.NO_GRAVITY, xOffset, yOffset)

        toolTipBinding.closeButton.setOnClickListener {
            popupWindow.dismiss()
        }

        // Returned so the click handler can store it in popupWindow.
        return popupWindow
    }
}

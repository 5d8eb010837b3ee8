/*
 * Shows a full-screen dialog that lists stock counsel entries and plays the VOD for a chosen
 * entry. Data arrives from the activity-scoped player view model through ReceiveStockCounselData
 * events and goes into a StockCounselAdapter. The adapter shares this fragment's
 * StockCounselViewModel. When that view model's event becomes StartStockVod, the fragment resets
 * the event and requests the VOD by item id. It then wraps the result as a one-entry VOD list and
 * starts TwiceVodActivity. The send button opens a search dialog, and the back or close button
 * dismisses this one.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.databinding.DialogStockCounselBinding
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.vod.TwiceVodViewData
import kr.co.braterex.twice.ui.wow.GarvitixLiveEvent
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.ui.wow.stockcounsel.search.StockCounselSearchDialogFragment
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class StockCounselDialogFragment : Hilt_StockCounselDialogFragment() {
    @Inject
    lateinit var token: Token

    private val activityViewModel: GarvitixPlayerViewModel by activityViewModels()

    private val viewModel: StockCounselViewModel by viewModels()

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * The VOD request subscriptions are added here with addTo, so they are bound to this
     * fragment's lifecycle.
     */
    private val disposable = AndroidLifecycleDisposable(this)

    private lateinit var binding: DialogStockCounselBinding

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access
     * happens in onCreateView, when the context exists. The adapter gets the same viewModel, so
     * list items can post StartStockVod.
     */
    private val adapter: StockCounselAdapter by lazy {
        StockCounselAdapter(requireContext(), viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        // These flags go on the host activity's window, in addition to the fullscreen theme set on
        // the dialog.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStockCounselBinding.inflate(inflater, container, false)

        // Passing this as the owner ties the callback to the fragment's lifecycle, so back
        // dismisses the dialog only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            dismiss()
        }

        binding.stockCounselList.adapter = adapter

        binding.counselSendButton.setOnClickListener {
            // Shown on the activity's fragment manager, so the search dialog is not a child of
            // this dialog.
            StockCounselSearchDialogFragment().show(
                requireActivity().supportFragmentManager, "stockSearch"
            )
        }

        binding.counselCloseButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.run {
            // Must run on the new dialog before its content is set, or requestWindowFeature has no
            // effect.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the fragment as owner. Only ReceiveStockCounselData replaces the adapter
        // data; every other event is ignored.
        activityViewModel.event.observe(this) { event ->
            when (event) {
                is GarvitixLiveEvent.ReceiveStockCounselData -> {
                    adapter.updateData(event.data)
                }
                else -> {}
            }
        }

        viewModel.event.observe(this) {event ->
            when (event) {
                is StockCounselViewModel.Event.StartStockVod -> {
                    // Reset to None first, so this observer is not redelivered StartStockVod
                    // on a later resume and does not request the VOD again.
                    viewModel.event.postValue(StockCounselViewModel.Event.None)

                    // The item id is converted to Long for the request.
                    TwiceRetrofitServiceGarvitix.Counsel.create()
                        .requestStockCounselVod(event.item.id.toLong())
                        .compose(twiceRxRetrofit())
                        .subscribe(
                            {
                                // Falls back to an empty string when the response has no
                                // thumbnail.
                                val thumbnail = it.vod.thumbnail ?: ""
                                // A single entry holding the mobile stream URL, the stock name and
                                // the thumbnail, with the other two fields left empty.
                                val dataList = listOf(TwiceVodViewData(it.vod.mobileStreamUrl, "", it.stockName, "", thumbnail))
                                val videoInfo =
                                    TwiceVideoInfo.setUnitedVodData(dataList, it.scheduleId.toLong(),
                                        isStockCounsel = true)

                                val intent = Intent(activity, TwiceVodActivity::class.java)
                                intent.putExtra("TWICE_VOD_LIST_INFO", videoInfo)
                                // If a TwiceVodActivity is already in the task, the activities
                                // above it are cleared instead of stacking a new copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                // Set before the activity starts, so the shared player view model
                                // already marks the playback as stock counsel.
                                activityViewModel.isStockCounselVod = true
                                requireActivity().startActivity(intent)
                            },
                            {
                                // On failure, the user is told and the error is recorded with the
                                // item id as context.
                                Toast.makeText(requireContext(), "종목분석 VOD를 불러오는데 실패했습니다.", Toast.LENGTH_LONG).show()
                                val data =
                                    CrashlyticsLocationData(
                                        "StockCounselDialogFragment",
                                        "종목 VOD API",
                                        mapOf("id" to event.item.id.toString())
                                    )
                                recordExceptionInRetrofit(it, data)
                            }
                        ).addTo(disposable)
                }

                else -> {}
            }
        }
    }
}

/*
 * Shows a stock search dialog where the user types a query, picks one result and submits a
 * stock-analysis request for the current schedule. Search runs through requestSearch, which calls
 * the stock search API and loads the suggestions into the adapter, while text from
 * viewModel.selectedString is written back into the search field. The send button reads the
 * adapter's selection and the activity-scoped schedule data, posts the request and reports the
 * outcome in an alert. Both API subscriptions go into one shared disposable, and binding must be
 * created in onCreateDialog before onResume or requestSearch use it.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel.search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogStockCounselSearchGarvitixBinding
import kr.co.braterex.twice.net.data.garvitix.StockCounselSearchData
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import retrofit2.HttpException

@AndroidEntryPoint
class StockCounselSearchDialogFragment : Hilt_StockCounselSearchDialogFragment() {
    /**
     * Assigned only in onCreateDialog; requestSearch and onResume read it and would throw if they
     * ran before it.
     */
    private lateinit var binding : DialogStockCounselSearchGarvitixBinding
    private val activityViewModel: GarvitixPlayerViewModel by activityViewModels()
    /**
     * The same instance is handed to the adapter, and its selectedString is observed below to fill
     * the search field.
     */
    private val viewModel: StockCounselSearchViewModel by viewModels()
    /**
     * Collects the Rx subscriptions from both the search and the send calls through addTo; it is
     * built with this fragment.
     */
    private val disposable = AndroidLifecycleDisposable(this)

    @Inject
    lateinit var token : Token

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access is in
     * onCreateDialog.
     */
    private val adapter : StockCounselSearchAdapter by lazy {
        StockCounselSearchAdapter(requireContext(), viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it)
        } ?: throw IllegalStateException("Activity is null")

        binding = DialogStockCounselSearchGarvitixBinding.inflate(requireActivity().layoutInflater)
        builder.setView(binding.root)
        // Registered with this fragment as lifecycle owner, so the back-press handler is removed
        // with it; back press only dismisses the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            dismiss()
        }

        binding.stockList.adapter = adapter
        binding.stockList.layoutManager = LinearLayoutManager(requireContext())

        binding.searchButton.setOnClickListener {
            requestSearch()
        }

        // Only ACTION_DOWN is checked, so one Enter press starts one search rather than one each
        // for down and up; returning false lets the field still process the key.
        binding.searchText.setOnKeyListener { view, keyCode, keyEvent ->

            if(keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    requestSearch()
                }
            }

            false
        }

        // Gaining focus wipes the field, including text placed there by selectedString, so each
        // new query starts empty.
        binding.searchText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                binding.searchText.text?.clear()
            }
        }

        binding.sendButton.setOnClickListener {

            // With no selection, no request is sent and only a prompt alert appears.
            if(adapter.hasSelectItem()) {

                // When scheduleData is null, 0 is sent as scheduleId and an empty string as userName.
                val scheduleId = activityViewModel.scheduleData.value?.schedule?.id ?: 0L
                // selectedItem is read only after hasSelectItem has passed.
                val shortCode = adapter.selectedItem.symbolCode
                val stockName = adapter.selectedItem.koreanName
                val userName = activityViewModel.scheduleData.value?.user?.userName ?: ""


                TwiceRetrofitServiceGarvitix.Counsel.create().sendStockCounsel(
                    token.accessToken,
                    scheduleId,
                    shortCode,
                    stockName,
                    userName
                ).compose(twiceRxRetrofit())
                    .subscribe(
                        {
                            AlertDialog.Builder(requireContext())
                                .setMessage("종목분석 신청이 완료되었습니다.")
                                .setNegativeButton("확인", null)
                                .show()
                        },
                        {e->
                            if(e is HttpException && e.code() == 409) {
                                AlertDialog.Builder(requireContext())
                                    .setMessage("이미 신청한 종목입니다.")
                                    .setNegativeButton("확인", null)
                                    .show()
                            } else {
                                val locationData = CrashlyticsLocationData(
                                    className = "StockCounselSearchDialogFragment",
                                    location = "종목분석 신청 API",
                                    params = mapOf(
                                        "scheduleId" to scheduleId.toString(),
                                        "shortCode" to shortCode,
                                        "stockName" to stockName
                                    )
                                )
                                e.recordExceptionInRetrofit(locationData)

                                AlertDialog.Builder(requireContext())
                                    .setMessage("종목분석 신청이 실패되었습니다.")
                                    .setNegativeButton("확인", null)
                                    .show()
                            }
                        }
                    ).addTo(disposable)
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage("종목을 선택 해주세요")
                    .setNegativeButton("확인", null)
                    .show()
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        viewModel.selectedString.observe(this) {
            binding.searchText.setText(it)
        }

        return builder.create()
    }

    private fun requestSearch() {
        // The keyboard is hidden and focus cleared before the query is sent; the raw field text is
        // searched as it is, even when empty.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchText.windowToken, 0)
        binding.searchText.clearFocus()

        TwiceRetrofitServiceGarvitix.StockSearch.create().search(binding.searchText.text.toString())
            .compose(twiceRxRetrofit())
            .subscribe(
                { data : StockCounselSearchData ->
                    adapter.updateData(data.suggestItems)
                },
                {
                    // On failure, the user gets a short toast, and the error is recorded with the
                    // search text read from the field at that moment.
                    Toast.makeText(requireContext(), "종목 데이터 조회에 실패했습니다.", Toast.LENGTH_SHORT).show()
                    val locationData = CrashlyticsLocationData(
                        className = "StockCounselSearchDialogFragment",
                        location = "종목 데이터 조회",
                        params = mapOf("search" to binding.searchText.text.toString())
                    )
                    it.recordExceptionInRetrofit(locationData)
                }
            ).addTo(disposable)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume after the dialog exists and forces the root view to the fixed
        // height from the dimension resource, whatever height the layout gave it.
        val height = resources.getDimensionPixelSize(R.dimen.dialog_stock_counsel_search_height)

        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.height = height
        }
    }
}

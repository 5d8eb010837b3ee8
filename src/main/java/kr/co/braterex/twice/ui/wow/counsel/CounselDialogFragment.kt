/*
 * Shows a full-screen dialog where the user types an inquiry and sends it to the server. onCreate
 * applies the full-screen style, and onCreateView inflates the layout, wires back and close to
 * dismiss, and rewrites the bottom notice as bulleted lines. The send path reads the schedule id
 * from the view model shared with the activity, posts the text with the injected token, and
 * dismisses on both success and failure after showing a toast. The request's subscription is
 * collected in a disposable bound to this fragment.
 */
package kr.co.braterex.twice.ui.wow.counsel

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.braterex.twice.databinding.DialogCounselBinding
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import javax.inject.Inject

@AndroidEntryPoint
class CounselDialogFragment : Hilt_CounselDialogFragment() {

    @Inject
    lateinit var token: Token

    private lateinit var binding: DialogCounselBinding

    private val activityViewModel: GarvitixPlayerViewModel by activityViewModels()
    /**
     * Collects the send request's subscription through addTo, and takes this fragment as its
     * lifecycle owner.
     */
    private val disposable = AndroidLifecycleDisposable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // These flags go on the host activity's window, not the dialog's, so the activity itself
        // also stays full-screen.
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
        binding = DialogCounselBinding.inflate(inflater, container, false)

        // Registered with this fragment as lifecycle owner, so back closes only the dialog while
        // the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            dismiss()
        }

        // Replaces the layout-provided text with a bulleted copy each time the view is created.
        binding.counselBottomText.setText(getBulletText(binding.counselBottomText.text))

        binding.counselCloseButton.setOnClickListener {
            dismiss()
        }
        binding.counselSendButton.setOnClickListener {
            val contentText = binding.counselContentLayout.text.toString()
            // Whitespace-only input also counts as blank; a non-cancelable alert is shown and
            // nothing is sent.
            if (contentText.isBlank()) {
                AlertDialog.Builder(requireContext())
                    .setMessage("문의 내용을 입력해주세요.")
                    .setNegativeButton("확인", null)
                    .setCancelable(false)
                    .show()
            } else {
                TwiceRetrofitServiceGarvitix.Counsel.create()
                    .counsel(
                        token.accessToken,
                        contentText,
                        activityViewModel.scheduleData.value?.schedule?.id
                            ?: 0L
                    )
                    .compose(twiceRxRetrofit())
                    .subscribe({
                        Toast.makeText(requireContext(), "문의 등록에 성공했습니다.", Toast.LENGTH_SHORT)
                            .show()
                        dismiss()
                    }, { throwable ->
                        recordExceptionInRetrofit(
                            throwable, CrashlyticsLocationData(
                                "CounselDialogFragment",
                                "문의 등록 API",
                                mapOf(
                                    "scheduleId" to (activityViewModel.scheduleData.value?.schedule?.id?.toString()
                                        ?: "null")
                                )
                            )
                        )
                        Toast.makeText(requireContext(), "문의 등록에 실패했습니다.", Toast.LENGTH_SHORT)
                            .show()
                        // Failure also closes the dialog, so the typed text is not kept for a
                        // retry.
                        dismiss()
                    })
                    .addTo(disposable)
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Hides the dialog's title bar, which must be requested before the content is set.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    // Puts a bullet in front of every line of the given text.
    private fun getBulletText(text: CharSequence): SpannableStringBuilder {
        // For example, "a\nb" splits into ["a", "b"], giving two bulleted lines.
        val lines = text.split("\n")
        // Ten density-independent pixels in real pixels; a density of 2.0 gives 20.
        val indent = (resources.displayMetrics.density * 10).toInt()
        return SpannableStringBuilder().apply {
            lines.forEachIndexed { index, line ->
                val spannable = SpannableString(line)
                spannable.setSpan(BulletSpan(indent), 0, line.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(spannable)
                // Adds a newline between lines but not after the last, so no trailing empty line
                // is created.
                if (lines.size - 1 > index) {
                    append("\n")
                }
            }
        }
    }

}

/*
 * A dialog shown after a coin has been saved. The explore button closes it and posts ShowBrowser
 * with the benefit URL, and the close button only dismisses it. It follows the same structure as
 * the login dialog: the binding-built view comes from onCreateDialog, and onStart makes the dialog
 * non-cancelable and clears its window background.
 */
package kr.co.braterex.twice.ui.wow.money

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogGarvitixMoneySaveBinding
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent

@AndroidEntryPoint
class GarvitixMoneySaveDialogFragment : Hilt_GarvitixMoneySaveDialogFragment() {
    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder and the inflater need the host activity, so creating the dialog while
        // detached throws.
        return activity?.let { activity ->
            AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert).run {
                val binding = DialogGarvitixMoneySaveBinding.inflate(activity.layoutInflater)
                binding.explorationButton.setOnClickListener {
                    dismiss()
                    // The URL is read from string resources at click time rather than passed in.
                    val benefitUrl = getString(R.string.garvitix_money_benefit_url)
                    rxEventBus.post(WowMoneyEvent.ShowBrowser(benefitUrl))
                }
                binding.closeButton.setOnClickListener {
                    dismiss()
                }
                setView(binding.root)
                create()
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // This also blocks the back button, so the user must pick one of the two buttons.
        isCancelable = false // 바깥 영역 터치시 창닫기 금지
        // This is applied in onStart because the dialog's window only exists after onCreateDialog
        // returns.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 네모 테두리 제거
    }
}

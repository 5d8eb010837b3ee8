/*
 * Builds a dialog that shows a name and time taken from its arguments, with an underlined
 * exploration link and a close button. The link dismisses the dialog and posts a ShowBrowser event
 * carrying a URL from string resources on the injected bus, so the page is opened by whoever
 * subscribes rather than here. The dialog cannot be cancelled, so only its two buttons close it.
 */
package kr.co.braterex.twice.ui.wow.money

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogGarvitixMoneyStartBinding
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent

@AndroidEntryPoint
class GarvitixMoneyStartDialogFragment : Hilt_GarvitixMoneyStartDialogFragment() {

    companion object {
        const val NAME = "name"
        const val TIME = "time"
    }

    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The builder is created only while the fragment has an activity; otherwise alertDialog
        // stays null and the return line throws.
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            val layoutInflater = it.layoutInflater

            DialogGarvitixMoneyStartBinding.inflate(layoutInflater).also { v ->
                v.name = arguments?.getString(NAME) ?: ""
                v.time = arguments?.getString(TIME) ?: ""
                v.explorationButton.paintFlags = v.explorationButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                v.explorationButton.setOnClickListener {
                    dismiss()
                    val url = getString(R.string.garvitix_money_start_exploration_url)
                    rxEventBus.post(WowMoneyEvent.ShowBrowser(url))
                }
                v.closeButton.setOnClickListener {
                    dismiss()
                }

                builder.setView(v.root)
            }
            builder.create()
        }
        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()

        // Back presses and outside touches are ignored from here on.
        isCancelable = false

        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/*
 * Shows an alert dialog that binds a name taken from the NAME argument, using an empty string when
 * that argument is absent. The exploration button first dismisses the dialog, then posts a
 * ShowBrowser event carrying the benefit URL to the injected event bus. The close button only
 * dismisses. onStart turns off cancelation and clears the window background, so only the layout's
 * own drawing shows.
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
import kr.co.braterex.twice.databinding.DialogGarvitixMoneyEndBinding
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent

@AndroidEntryPoint
class GarvitixMoneyEndDialogFragment : Hilt_GarvitixMoneyEndDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.Theme_MaterialComponents_Light_Dialog_Alert)

            val binding = DialogGarvitixMoneyEndBinding
                    .inflate(it.layoutInflater)
                    .also {
                        it.name = arguments?.getString(NAME) ?: ""
                        // The URL is read from resources, and the event bus handles it, rather
                        // than this fragment starting a browser itself.
                        it.explorationButton.setOnClickListener {
                            dismiss()
                            val url = getString(R.string.garvitix_money_benefit_url)
                            rxEventBus.post(WowMoneyEvent.ShowBrowser(url))
                        }
                        it.closeButton.setOnClickListener { dismiss() }
                    }

            builder.setView(binding.root).create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so back presses and outside taps can't close the dialog, leaving
        // only the two buttons.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * Argument key under which callers put the name string.
         */
        const val NAME = "name"
    }

    /**
     * Filled by Hilt through the generated base class, which happens before any button click can
     * read it.
     */
    @Inject
    lateinit var rxEventBus: RxEventBus
}

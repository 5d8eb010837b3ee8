/*
 * Shows a non-cancelable dialog for reporting one chat message. The dialog reads the message's
 * details from the fragment arguments. Confirming posts them as a LiveChatEvent.ReportChat on the
 * injected RxEventBus and then closes the dialog. Cancel closes it without posting anything.
 */
package kr.co.braterex.twice.ui.wow.chat.block

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogTwiceChatReportBinding
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class TwiceChatReportDialogFragment : Hilt_TwiceChatReportDialogFragment() {

    @Inject
    lateinit var rxEventBus: RxEventBus

    private lateinit var binding: DialogTwiceChatReportBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val dialogTitle = arguments?.getString("title")
            // Missing string arguments become empty strings, so the event can always be built even
            // when the caller left out a key.
            val userKey = arguments?.getString("userKey").orEmpty()
            val chatKey = arguments?.getString("chatKey").orEmpty()
            val username = arguments?.getString("username").orEmpty()
            val chatRoomKey = arguments?.getString("chatRoomKey").orEmpty()
            // Bundle.getLong already returns 0 for a missing key, so the elvis only applies when
            // there is no arguments Bundle at all.
            val timestamp = arguments?.getLong("timestamp") ?: 0L

            val builder = AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            binding = DialogTwiceChatReportBinding.inflate(requireActivity().layoutInflater)
            binding.cancelButton.setOnClickListener { dismiss() }
            binding.applyButton.setOnClickListener {
                rxEventBus.post(LiveChatEvent.ReportChat(
                    chatKey,
                    username,
                    userKey,
                    chatRoomKey,
                    timestamp
                ))
                // The dialog is dismissed only after the post call, so pressing confirm always
                // posts the report before the dialog closes.
                dismiss()
            }

            // Because setCancelable(false) is set, back presses and outside touches do not close
            // the dialog, and only the two buttons do.
            builder
                .setView(binding.root)
                .setCancelable(false)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}

/*
 * Shows a non-cancelable dialog for reporting a chat user with a chosen category. It reads the
 * same argument keys as the chat report dialog. Confirming maps the checked radio button to a
 * category string and posts a LiveChatEvent.ReportUser on the injected RxEventBus, then dismisses.
 * Cancel dismisses without posting.
 */
package kr.co.braterex.twice.ui.wow.chat.block

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogTwiceChatReportUserBinding
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class TwiceUserReportDialogFragment : Hilt_TwiceUserReportDialogFragment() {

    @Inject
    lateinit var rxEventBus: RxEventBus

    private lateinit var binding: DialogTwiceChatReportUserBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val dialogTitle = arguments?.getString("title")
            // Absent keys fall back to empty strings, and a missing arguments Bundle gives a
            // timestamp of 0.
            val userKey = arguments?.getString("userKey").orEmpty()
            val chatKey = arguments?.getString("chatKey").orEmpty()
            val username = arguments?.getString("username").orEmpty()
            val chatRoomKey = arguments?.getString("chatRoomKey").orEmpty()
            val timestamp = arguments?.getLong("timestamp") ?: 0L

            val builder = AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            binding = DialogTwiceChatReportUserBinding.inflate(requireActivity().layoutInflater)
            binding.cancelButton.setOnClickListener { dismiss() }
            binding.applyButton.setOnClickListener {
                // The category is read only when confirm is pressed, so the last selection wins.
                // Any id not listed goes to "ADULT", including the -1 that RadioGroup reports when
                // nothing is checked, so a report always carries a category.
                val reportType = when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.radioButton2 -> "CURSE"
                    R.id.radioButton3 -> "ILLEGAL"
                    R.id.radioButton4 -> "FALSE_FACT"
                    else -> "ADULT"
                }
                // The fields go in the same order as in ReportChat, with the category string
                // appended last.
                rxEventBus.post(LiveChatEvent.ReportUser(
                    chatKey,
                    username,
                    userKey,
                    chatRoomKey,
                    timestamp,
                    reportType
                ))
                // The dialog closes only after the event is posted, which is the only way out
                // besides cancel because the dialog cannot be cancelled.
                dismiss()
            }

            builder
                .setView(binding.root)
                .setCancelable(false)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}

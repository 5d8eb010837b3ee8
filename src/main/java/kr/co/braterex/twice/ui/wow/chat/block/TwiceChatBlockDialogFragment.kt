/*
 * Confirms blocking or unblocking one chat user and announces the decision on the event bus.
 * onCreateDialog reads the user, room, timestamp and direction from its arguments and binds them
 * into a layout inside an AlertDialog. On apply, it posts a BlockChat event carrying those values
 * and dismisses; it never touches the stored block lists itself.
 */
package kr.co.braterex.twice.ui.wow.chat.block

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogTwiceChatBlockBinding
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class TwiceChatBlockDialogFragment : Hilt_TwiceChatBlockDialogFragment() {
    private lateinit var binding: DialogTwiceChatBlockBinding

    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws when the fragment is not attached, since the builder needs an activity
        // context.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        val userKey = arguments?.getString("userKey") ?: ""
        val username = arguments?.getString("username") ?: ""
        val chatRoomKey = arguments?.getString("chatRoomKey") ?: ""
        val timestamp = arguments?.getLong("timestamp") ?: 0L
        // Bundle.getBoolean returns false for an absent key, so a missing flag means block.
        val isUnblock = arguments?.getBoolean("isUnBlock") ?: false

        val builder = AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        val inflater = requireActivity().layoutInflater
        binding = DialogTwiceChatBlockBinding.inflate(inflater)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.isUnblock = isUnblock
        binding.applyButton.setOnClickListener {
            // Subscribers to BlockChat carry out the change, and isUnblock tells them which
            // direction to apply.
            rxEventBus.post(
                LiveChatEvent.BlockChat(
                    username,
                    userKey,
                    chatRoomKey,
                    timestamp,
                    isUnblock
                )
            )
            dismiss()
        }

        return builder
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }
}

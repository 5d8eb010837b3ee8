/*
 * Offers the actions for one live chat message in a dialog: block or unblock its author, report
 * the message, report the user, or cancel. The message details arrive as arguments under the
 * companion's keys. Each action button first reads the viewer's role from the activity-scoped
 * player view model. An anonymous viewer gets a NeedLogin event on the bus, and anyone else gets a
 * follow-up dialog built from the same values, shown on the activity's fragment manager before
 * this one dismisses itself.
 */
package kr.co.braterex.twice.ui.wow.chat.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.databinding.DialogTwiceChatActionBinding
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

@AndroidEntryPoint
class TwiceChatActionDialogFragment : Hilt_TwiceChatActionDialogFragment() {
    /**
     * These are the keys callers use to pass arguments in. The follow-up bundles below use literal
     * key strings with the same values, so renaming a constant here does not change them.
     */
    companion object {
        const val ARGUMENTS_TITLE = "title"
        const val ARGUMENTS_USER_KEY = "userKey"
        const val ARGUMENTS_CHAT_KEY = "chatKey"
        const val ARGUMENTS_USERNAME = "username"
        const val ARGUMENTS_CHAT_ROOM_KEY = "chatRoomKey"
        const val ARGUMENTS_TIMESTAMP = "timestamp"
    }

    /**
     * This view model is scoped to the hosting activity, so scheduleData reflects the player
     * screen's current user.
     */
    private val activityViewModel: GarvitixPlayerViewModel by activityViewModels()
    private lateinit var binding: DialogTwiceChatActionBinding

    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTwiceChatActionBinding.inflate(inflater, container, false)

        // Missing arguments become empty strings, so the later lookups and bundles never receive
        // null.
        val title = arguments?.getString(ARGUMENTS_TITLE) ?: ""
        val userKey = arguments?.getString(ARGUMENTS_USER_KEY) ?: ""
        val chatKey = arguments?.getString(ARGUMENTS_CHAT_KEY) ?: ""
        val username = arguments?.getString(ARGUMENTS_USERNAME) ?: ""
        val chatRoomKey = arguments?.getString(ARGUMENTS_CHAT_ROOM_KEY) ?: ""
        // Bundle.getLong already returns 0 for an absent key, so the elvis only covers a null
        // arguments bundle.
        val timestamp = arguments?.getLong(ARGUMENTS_TIMESTAMP) ?: 0L

        binding.title = title

        val blockedChat = TwicePreferences.loadBlockedChat(requireContext(), chatRoomKey)
        val unblockedChat = TwicePreferences.loadUnblockedChat(requireContext(), chatRoomKey)
        // A user counts as blocked only when listed in the room's blocked set and absent from its
        // unblocked set. For example, a key found in both sets reads as not blocked and gets the
        // block label.
        val isBlocked = blockedChat.contains(userKey) && !unblockedChat.contains(userKey)

        if (isBlocked) {
            binding.blockButton.text = "차단 해제"
        } else {
            binding.blockButton.text = "차단"
        }

        binding.blockButton.setOnClickListener {
            val userRole =
                activityViewModel.scheduleData.value?.user?.role
            // A null schedule or user yields a null role, which does not equal ANONYMOUS and so
            // falls through to the dialog branch.
            if (userRole == "ANONYMOUS") {
                rxEventBus.post(LiveChatEvent.NeedLogin)
            } else {
                val arguments = Bundle()
                arguments.putString("userKey", userKey)
                arguments.putString("username", username)
                arguments.putLong("timestamp", timestamp)
                arguments.putString("chatRoomKey", chatRoomKey)
                // Passes the current state, so the next dialog unblocks an already blocked user
                // and blocks otherwise.
                arguments.putBoolean("isUnBlock", isBlocked)
                val dialog = TwiceChatBlockDialogFragment()
                dialog.arguments = arguments

                // Showing on the activity's manager rather than this fragment's child manager lets
                // the new dialog outlive the dismiss that follows.
                dialog.show(requireActivity().supportFragmentManager, "TwiceChatBlockDialogFragment")

                dismiss()
            }
        }
        // Message and user reports send the same six values; only the target dialog class differs.
        binding.reportChatButton.setOnClickListener {
            val userRole =
                activityViewModel.scheduleData.value?.user?.role
            if (userRole == "ANONYMOUS") {
                rxEventBus.post(LiveChatEvent.NeedLogin)
            } else {
                val arguments = Bundle()
                arguments.putString("title", title)
                arguments.putString("userKey", userKey)
                arguments.putString("chatKey", chatKey)
                arguments.putString("username", username)
                arguments.putLong("timestamp", timestamp)
                arguments.putString("chatRoomKey", chatRoomKey)
                val dialog = TwiceChatReportDialogFragment()
                dialog.arguments = arguments

                dialog.show(requireActivity().supportFragmentManager, "TwiceChatReportDialogFragment")

                dismiss()
            }
        }

        binding.reportUserButton.setOnClickListener {
            val userRole =
                activityViewModel.scheduleData.value?.user?.role
            if (userRole == "ANONYMOUS") {
                rxEventBus.post(LiveChatEvent.NeedLogin)
            } else {
                val arguments = Bundle()
                arguments.putString("title", title)
                arguments.putString("userKey", userKey)
                arguments.putString("chatKey", chatKey)
                arguments.putString("username", username)
                arguments.putLong("timestamp", timestamp)
                arguments.putString("chatRoomKey", chatRoomKey)
                val dialog = TwiceUserReportDialogFragment()
                dialog.arguments = arguments

                dialog.show(requireActivity().supportFragmentManager, "TwiceUserReportDialogFragment")

                dismiss()
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}

/*
 * Shows the live broadcast chat panel: a bottom-anchored list of chat rows, a text and emoticon
 * input bar, and a vendor info panel with links and counsel actions. Chat batches arrive through
 * the activity-scoped GarvitixPlayerViewModel's receivedChatData and are merged into its shared
 * chatAllData list. That list is handed to LiveChatAdapter again after every change. Outgoing text
 * and emoticons are not sent here; they are pushed into the activity view model's sendMessageEvent
 * and sendEmojiEvent. Block, unblock and report requests come back from the adapter's dialogs as
 * LiveChatEvent on the RxEventBus, call the Viewers API, store the result in TwicePreferences and
 * patch chatAllData. Scroll, keyboard and selected-emoji state live in the fragment's own
 * LiveChatFragmentViewModel, and each Rx subscription made here is added to the
 * AndroidLifecycleDisposable built from this fragment.
 */
package kr.co.braterex.twice.ui.wow.chat

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.FragmentGarvitixPlayerChatBinding
import kr.co.braterex.twice.databinding.TwiceDialogWowCustomerCenterBinding
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FontSizeRatio
import kr.co.braterex.twice.ui.wow.FirebaseChatLogin
import kr.co.braterex.twice.ui.wow.GarvitixLiveEvent
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiButtonAdapter
import kr.co.braterex.twice.ui.wow.chat.emoji.EmoticonDownloader
import kr.co.braterex.twice.ui.wow.counsel.CounselDialogFragment
import kr.co.braterex.twice.ui.wow.customtab.launchChromeCustomTab
import kr.co.braterex.twice.ui.wow.customtab.launchCustomWebTab
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatActionDialogFragment
import kr.co.braterex.twice.ui.wow.stockcounsel.StockCounselDialogFragment
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus

import retrofit2.HttpException

@AndroidEntryPoint
class LiveChatFragment : Hilt_LiveChatFragment() {

    /**
     * The same bus instance is passed to LiveChatAdapter, whose row actions publish LiveChatEvent
     * values that are handled at the end of onCreateView.
     */
    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Its accessToken is sent with every Viewers and Counsel API request made from this fragment.
     */
    @Inject
    lateinit var token: Token

    /**
     * Created in onCreateView; onResume and all listeners assume onCreateView has already run,
     * because this lateinit would throw otherwise.
     */
    private lateinit var adapter: LiveChatAdapter
    /**
     * Views accessed with ?. are nullable binding fields, which view binding generates when a view
     * exists in only some layout variants (for example landscape versus portrait).
     */
    internal lateinit var binding: FragmentGarvitixPlayerChatBinding

    /**
     * Scoped to the activity, so chatAllData, login state and schedule data outlive this
     * fragment's view and are shown again when the view is recreated.
     */
    internal val activityViewModel: GarvitixPlayerViewModel by activityViewModels()
    /**
     * Fragment-scoped state: last visible position, scroll state and offset, the keyboard flag and
     * the currently selected emoji.
     */
    private val viewModel: LiveChatFragmentViewModel by viewModels()
    /**
     * Built once in enableEmoticon and reused, so the emoticon download and grid setup run only
     * for the first view of this fragment instance.
     */
    private var emojiAdapter: EmojiButtonAdapter? = null

    /**
     * Holds every Rx subscription started in this fragment, including the delayed scroll singles
     * and the API calls.
     */
    private val disposable = AndroidLifecycleDisposable(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, because the fragment manager
        // attaches the returned root view.
        binding = FragmentGarvitixPlayerChatBinding.inflate(inflater, container, false)
        // The observable itself is bound rather than its current value, so the later
        // set(true)/set(false) calls from LiveServiceEvent update the layout directly.
        binding.isViewersCountVisible = viewModel.isViewersCountVisible

        adapter = LiveChatAdapter(requireContext(), rxEventBus)
        // Together reverseLayout and stackFromEnd put adapter position 0 at the bottom of the
        // screen, which is why new chats are inserted at index 0 and scrollToPosition(0) means
        // jump to the newest message.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.chatRecyclerView.setHasFixedSize(false)
        binding.chatRecyclerView.adapter = adapter
        binding.chatRecyclerView.layoutManager = layoutManager
        // When rows are inserted while the user is reading older messages (scroll-down button
        // visible), the list is left in place and the newest chat is previewed in
        // recentChatTextView instead; otherwise the list follows the newest message.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (binding.scrollDownButton.visibility == View.VISIBLE) {
                    binding.recentChatTextView.visibility = View.VISIBLE
                    binding.recentChatTextView.text = adapter.getLastChat()
                } else {
                    binding.chatRecyclerView.scrollToPosition(0)
                }
            }
        })
        // Only a growing bottom edge, such as the list getting taller when the keyboard closes,
        // triggers a full rebind; shrinking does not.
        binding.chatRecyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom > oldBottom) {
                adapter.notifyDataSetChanged()
            }
        }

        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Both positions are -1 when no row is fully visible, for example on an empty list
                // or when one row is taller than the viewport.
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val first =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // postValue applies the value later on the main thread, which is why the check
                // below waits 500 ms before reading currentLastVisibleChat.value.
                viewModel.currentLastVisibleChat.postValue(position)
                if (position == -1 || first == -1) {
                    // If after 500 ms there is still no fully visible row, the adapter's addDummy
                    // and removeDummy are called back to back; a newer scroll that finds a visible
                    // row cancels this by overwriting the value first.
                    Single.just("").delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (viewModel.currentLastVisibleChat.value == -1) {
                                adapter.addDummy()
                                adapter.removeDummy()
                            }
                        }, {})
                        .addTo(disposable)
                }
                Log.i("onScrolled", "dx: $dx, dy: $dy, first: $first, position: $position")
                // The vertical offset is accumulated only while the list is dragging or settling;
                // scrollState is written by onScrollStateChanged below.
                if (viewModel.scrollState.value != RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.scrolldY.value = (viewModel.scrolldY.value ?: 0) + dy
                }
                // The list counts as being at the newest end when row 0 or 1 is fully visible; for
                // example first == 3 shows the scroll-down button, first == 1 hides it and clears
                // the preview.
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() <= 1) {
                    binding.scrollDownButton.visibility = View.GONE
                    binding.recentChatTextView.visibility = View.GONE
                    binding.recentChatTextView.text = ""
                } else {
                    binding.scrollDownButton.visibility = View.VISIBLE
                }
            }

            // When the keyboard observer in onResume has set scrollKeyboardStatus to true, exactly
            // one state change is swallowed and the flag is reset, so scrolls caused by the
            // keyboard are not recorded in scrollState.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (viewModel.scrollKeyboardStatus.value == false) {
                    viewModel.scrollState.postValue(newState)
                } else {
                    viewModel.scrollKeyboardStatus.value = false
                }
            }
        })

        // Must run after binding is assigned, since it wires the emoticon grid and buttons in the
        // binding.
        enableEmoticon()

        // Only IME_ACTION_SEND with non-empty text sends; the listener returns true for every
        // action, so other IME actions are consumed as well.
        binding.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(v.text)) {
                activityViewModel.sendMessageEvent.onNext(v.text.toString())
                v.text = ""
            }
            true
        }
        // Focusing the text field closes the emoticon grid and the selected-emoji preview so the
        // keyboard and grid are never open together.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                closeEmoticon()
            }
        }
        // A visible emoji preview takes priority over typed text; if the preview is shown but no
        // emoji is stored, nothing is sent even when the text field has content.
        binding.sendButton.setOnClickListener {
            if (binding.emojiDisplayLayout.visibility == View.VISIBLE) {
                if (viewModel.selectedEmoji.value == null) return@setOnClickListener
                activityViewModel.sendEmojiEvent.onNext(viewModel.selectedEmoji.value!!)
                viewModel.selectedEmoji.value = null
                // Loading an empty model into the ImageView is how the preview image is cleared
                // throughout this fragment.
                Glide.with(this).load("").into(binding.emojiImageView)
                binding.emojiDisplayLayout.visibility = View.GONE
            } else if (!TextUtils.isEmpty(binding.editText.text)) {
                activityViewModel.sendMessageEvent.onNext(binding.editText.text.toString())
                binding.editText.text = SpannableStringBuilder("")
            }
        }
        // The overlay reacts by login state: a logged-in user gets no action, an anonymous user
        // raises RequireLogin for the activity, and any other state, including INITIALIZE or no
        // value yet, only shows a toast.
        binding.needLoginForChatLayout.setOnClickListener {
            when (activityViewModel.isLogin.value) {
                FirebaseChatLogin.LOGIN -> {}
                FirebaseChatLogin.ANONYMOUS -> {
                    activityViewModel.event.postValue(GarvitixLiveEvent.RequireLogin)
                }
                else -> {
                    Toast.makeText(requireContext(), "채팅 준비중입니다......", Toast.LENGTH_LONG).show()
                }
            }
        }
        // Both controls jump to the newest message and hide the new-message preview.
        binding.scrollDownButton.setOnClickListener {
            clearChat()
        }
        binding.recentChatTextView.setOnClickListener {
            clearChat()
        }

        // Merges each received batch into chatAllData. The first branch handles the first fill of
        // an empty adapter and pins the notice rows; later batches are merged without notices. A
        // null value is ignored.
        activityViewModel.receivedChatData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.isNotEmpty()) {
                if (adapter.itemCount == 0) {
                    // On the first fill, a batch whose items are all already in chatAllData is
                    // skipped entirely, including the isBlind refresh below; the check relies on
                    // ChatAdapterData's equals.
                    if (!activityViewModel.chatAllData.containsAll(it)) {
                        // Walking the batch backwards while inserting each item at index 0 keeps
                        // the batch's own order: [a, b, c] is inserted as c, then b, then a,
                        // leaving [a, b, c] at the front of chatAllData.
                        it.reversed().forEach { d ->
                            if (activityViewModel.chatAllData.contains(d)) {
                                activityViewModel.chatAllData.firstOrNull { chat ->
                                    chat.key == d.key
                                }?.isBlind = d.isBlind
                            } else {
                                // A system message without an emoji is kept only when the userKey
                                // text before the first "-" is "system" or the viewer's own
                                // userName; for example "system-7" is kept, while "kim-9" is kept
                                // only for a viewer named kim.
                                if (d.isSystemMessage && d.emoji.isBlank()) {
                                    val myUserName =
                                        activityViewModel.scheduleData.value?.user?.userName ?: ""
                                    val userName = d.userKey.split("-")[0]
                                    if (userName == "system" || userName == myUserName) {
                                        activityViewModel.chatAllData.add(0, d)
                                    }
                                } else {
                                    activityViewModel.chatAllData.add(0, d)
                                }
                            }
                        }
                    }
                    // The first notice row is added once per chatAllData; a fresh instance is
                    // compared, so this check depends on ChatAdapterData comparing by value.
                    if (!activityViewModel.chatAllData.contains(
                            ChatAdapterData(
                                "1",
                                GARVITIX_NOTI_1,
                                "", 0L, "안내", "", "", FontSizeRatio.X_SMALL_RATIO, false, true
                            )
                        )
                    ) {
                        // The notices are inserted after the batch, so on the first fill they sit
                        // at the newest end of the list, below the merged history.
                        activityViewModel.chatAllData.add(
                            0,
                            ChatAdapterData(
                                "1",
                                GARVITIX_NOTI_1,
                                "", 0L, "안내", "", "", FontSizeRatio.X_SMALL_RATIO, false, true
                            )
                        )
                        // Any role other than PAID_USER, including a missing schedule or user,
                        // also gets the second notice, inserted in front of the first; the list
                        // then starts [notice 2, notice 1, batch…].
                        if (activityViewModel.scheduleData.value?.user?.role != "PAID_USER") {
                            activityViewModel.chatAllData.add(
                                0,
                                ChatAdapterData(
                                    "2",
                                    GARVITIX_NOTI_2,
                                    "", 0L, "주의", "", "", FontSizeRatio.X_SMALL_RATIO, false, true
                                )
                            )
                        }
                    }
                    // The adapter receives the whole shared list again and rebinds every row,
                    // rather than being told which items were inserted.
                    adapter.updateChatData(activityViewModel.chatAllData)
                    adapter.notifyDataSetChanged()
                } else {
                    // Later batches use the same merge rules but without the containsAll shortcut,
                    // so isBlind updates for known messages are always applied.
                    it.reversed().forEach { d ->
                        if (activityViewModel.chatAllData.contains(d)) {
                            activityViewModel.chatAllData.firstOrNull { chat ->
                                chat.key == d.key
                            }?.isBlind = d.isBlind
                        } else {
                            if (d.isSystemMessage && d.emoji.isBlank()) {
                                val myUserName =
                                    activityViewModel.scheduleData.value?.user?.userName ?: ""
                                val userName = d.userKey.split("-")[0]
                                if (userName == "system" || userName == myUserName) {
                                    activityViewModel.chatAllData.add(0, d)
                                }
                            } else {
                                activityViewModel.chatAllData.add(0, d)
                            }
                        }
                    }
                    adapter.updateChatData(activityViewModel.chatAllData)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // An empty batch matters only before anything is shown: the notice rows are still
                // pinned so an empty room displays them, and the adapter data is set without a
                // notifyDataSetChanged call.
                if (adapter.itemCount == 0) {
                    if (!activityViewModel.chatAllData.contains(
                            ChatAdapterData(
                                "1",
                                GARVITIX_NOTI_1,
                                "", 0L, "안내", "", "", FontSizeRatio.X_SMALL_RATIO, false, true
                            )
                        )
                    ) {
                        activityViewModel.chatAllData.add(
                            0,
                            ChatAdapterData("1", GARVITIX_NOTI_1, "", 0L, "안내", "", "", FontSizeRatio.X_SMALL_RATIO, false, true)
                        )
                        if (activityViewModel.scheduleData.value?.user?.role != "PAID_USER") {
                            activityViewModel.chatAllData.add(
                                0,
                                ChatAdapterData("2", GARVITIX_NOTI_2, "", 0L, "주의", "", "", FontSizeRatio.X_SMALL_RATIO, false, true)
                            )
                        }
                    }
                    adapter.updateChatData(activityViewModel.chatAllData)
                }
            }
        }

        // In landscape the whole panel is shown or hidden and the separate open button takes its
        // place; in portrait the open button stays visible, the close button swaps its icon, and
        // the list is made INVISIBLE so it keeps its layout space.
        activityViewModel.isChatVisible.observe(viewLifecycleOwner) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.chatRecyclerView.visibility = View.VISIBLE
                if (it) {
                    clearChat()
                    binding.liveChatFragment.visibility = View.VISIBLE
                    binding.chattingOpenButton?.visibility = View.GONE
                } else {
                    // Before hiding, the emoticon grid is closed, focus moves from the text field
                    // to the emoji button and the soft keyboard is dismissed, so no input UI
                    // remains over the player.
                    closeEmoticon()
                    binding.editText.clearFocus()
                    binding.emojiButton.requestFocus()
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                    binding.liveChatFragment.visibility = View.GONE
                    binding.chattingOpenButton?.visibility = View.VISIBLE
                }
            } else {
                binding.chattingOpenButton?.visibility = View.VISIBLE
                if (it) {
                    clearChat()
                    binding.chattingCloseButton.setBackgroundResource(R.drawable.twice_btn_chatting_close_wow)
                    binding.chatRecyclerView.visibility = View.VISIBLE
                } else {
                    closeEmoticon()
                    binding.editText.clearFocus()
                    binding.emojiButton.requestFocus()
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                    binding.chattingCloseButton.setBackgroundResource(R.drawable.twice_btn_chatting_show_wow)
                    binding.chatRecyclerView.visibility = View.INVISIBLE
                }
            }
        }
        // Wires the vendor info panel and applies the current login state to the input bar.
        initVendorView()

        // Events come from the activity view model and from enableEmoticon's download callback;
        // events not listed here are ignored by this fragment.
        activityViewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                // Posted after the emoticon download succeeds, so the grid reloads with the
                // downloaded emoticons.
                GarvitixLiveEvent.EmoticonDownload -> emojiAdapter?.refreshData(requireContext())
                GarvitixLiveEvent.UserLeaveHint -> {
                    closeEmoticon()
                    binding.editText.clearFocus()
                    binding.emojiButton.requestFocus()
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                }
                // Only the adapter's data is cleared; chatAllData is left as is, so the next
                // updateChatData call shows its rows again.
                GarvitixLiveEvent.ClearChat -> {
                    adapter.clearChatData()
                }
                GarvitixLiveEvent.EnableChatEmoji -> {
                    binding.emojiButton.visibility = View.VISIBLE
                }
                GarvitixLiveEvent.DisableChatEmoji -> {
                    binding.emojiButton.visibility = View.GONE
                }
                else -> {}
            }
        }
        // In landscape this button only hides the chat; in portrait it toggles based on whether
        // the chat list is currently visible.
        binding.chattingCloseButton.setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activityViewModel.isChatVisible.postValue(false)
            } else {
                if (binding.chatRecyclerView.visibility == View.VISIBLE) {
                    activityViewModel.isChatVisible.postValue(false)
                } else {
                    activityViewModel.isChatVisible.postValue(true)
                }
            }
        }
        binding.chattingOpenButton?.setOnClickListener {
            activityViewModel.isChatVisible.postValue(true)
        }

        // ViewersCountData is received but has no effect here; only the show and hide events
        // change the bound viewers-count flag. An error is reported to Crashlytics and, as with
        // any Rx stream, ends this subscription.
        rxEventBus.observe(LiveServiceEvent::class.java)
            .compose(applySchedulers())
            .subscribe({
                when (it) {
                    is LiveServiceEvent.ViewersCountData -> {
                    }
                    LiveServiceEvent.ViewersCountDataShow -> {
                        viewModel.isViewersCountVisible.set(true)
                    }
                    LiveServiceEvent.ViewersCountDataHidden -> {
                        viewModel.isViewersCountVisible.set(false)
                    }
                    else -> {}
                }
            }, {
                Firebase.crashlytics.recordException(it)
            }).addTo(disposable)

        // 채팅 옵션
        rxEventBus.observe(LiveChatEvent::class.java)
            .compose(applySchedulers())
            .subscribe({ event ->
                when (event) {
                    is LiveChatEvent.ShowChatActionDialog -> {
                        // The dialog gets everything needed to build the follow-up block or report
                        // event; chatRoomKey is an empty string when schedule data has not loaded
                        // yet.
                        TwiceChatActionDialogFragment().apply {
                            arguments = Bundle().also { arg ->
                                arg.putString(
                                    "title",
                                    "${event.item.username}: ${event.item.text}"
                                )
                                arg.putString("chatKey", event.item.key)
                                arg.putString("userKey", event.item.userKey)
                                arg.putString("username", event.item.username)
                                arg.putLong("timestamp", event.item.timestamp)
                                arg.putString(
                                    "chatRoomKey",
                                    activityViewModel.scheduleData.value?.schedule?.chatRoomKey
                                        ?: ""
                                )
                            }
                        }.show(parentFragmentManager, TwiceChatActionDialogFragment::class.java.simpleName)
                    }
                    is LiveChatEvent.BlockChat -> {
                        // The API receives the userKey without its last "-" segment, for example
                        // "kim-abc-7" becomes "kim-abc", while preferences and the chat list keep
                        // using the full event.userKey.
                        val userKey = event.userKey.substringBeforeLast("-")
                        if (event.isUnBlock) {
                            // The response is mapped so that a non-successful HTTP status raises
                            // HttpException and reaches the error handler instead of the success
                            // handler.
                            TwiceRetrofitServiceGarvitix.Viewers.create().unblock(
                                userKey,
                                token.accessToken
                            )
                                .map { if (!it.isSuccessful) throw HttpException(it) else it }
                                .compose(twiceRxRetrofit())
                                .subscribe({
                                    // The unblock is stored with the current time for this room
                                    // and full userKey.
                                    TwicePreferences.saveUnblockChat(
                                        requireContext(),
                                        event.chatRoomKey,
                                        event.userKey,
                                        currentTimestamp()
                                    )
                                    Toast.makeText(
                                        requireContext(),
                                        "${event.username} 을(를) 차단 해제 하였습니다.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }, {
                                    // Room and trimmed user keys are attached to the Crashlytics
                                    // report before the exception is recorded with its location
                                    // label.
                                    Firebase.crashlytics.setCustomKeys {
                                        key("chatRoomKey", event.chatRoomKey)
                                        key("blockedUserKey", userKey)
                                    }
                                    val location = CrashlyticsLocationData(
                                        "LiveChatFragment",
                                        "차단 해제 API"
                                    )
                                    recordExceptionInRetrofit(it, location)
                                    Toast.makeText(
                                        requireContext(),
                                        "차단 해제에 실패했습니다.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }).addTo(disposable)
                        } else {
                            TwiceRetrofitServiceGarvitix.Viewers.create()
                                .block(userKey, token.accessToken)
                                .compose(twiceRxRetrofit())
                                .subscribe({
                                    // The block is stored with the timestamp of the chosen message
                                    // for this room and full userKey.
                                    TwicePreferences.saveBlockedChat(
                                        requireContext(),
                                        event.chatRoomKey,
                                        event.userKey,
                                        event.timestamp
                                    )
                                    // Only messages from that user at or after the chosen
                                    // message's timestamp are flagged; with a block at t=1000,
                                    // rows at 900 stay visible while rows at 1000 and 1200 are
                                    // marked isBlockedChat.
                                    activityViewModel.chatAllData.forEach { item ->
                                        if (item.userKey == event.userKey && item.timestamp >= event.timestamp) {
                                            item.isBlockedChat = true
                                        }
                                    }
                                    adapter.updateChatData(activityViewModel.chatAllData)
                                    adapter.notifyDataSetChanged()
                                    Toast.makeText(
                                        requireContext(),
                                        "${event.username} 을(를) 차단했습니다.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }, {
                                    Firebase.crashlytics.setCustomKeys {
                                        key("chatRoomKey", event.chatRoomKey)
                                        key("blockedUserKey", userKey)
                                    }
                                    val location = CrashlyticsLocationData(
                                        "LiveChatFragment",
                                        "차단 API"
                                    )
                                    recordExceptionInRetrofit(it, location)
                                    Toast.makeText(
                                        requireContext(),
                                        "차단에 실패했습니다.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }).addTo(disposable)
                        }
                    }
                    is LiveChatEvent.ReportChat -> {
                        val userKey = event.userKey.substringBeforeLast("-")
                        TwiceRetrofitServiceGarvitix.Viewers.create().report(
                            userKey,
                            token.accessToken,
                            event.chatKey
                        )
                            .compose(twiceRxRetrofit())
                            .subscribe({
                                TwicePreferences.saveReportedChat(
                                    requireContext(),
                                    event.chatRoomKey,
                                    event.chatKey
                                )
                                // Reporting a message removes only the row with that chat key from
                                // the shared list.
                                activityViewModel.chatAllData.removeAll { item ->
                                    item.key == event.chatKey
                                }
                                adapter.updateChatData(activityViewModel.chatAllData)
                                adapter.notifyDataSetChanged()
                                Toast.makeText(
                                    requireContext(),
                                    "메시지를 신고했습니다.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }, {
                                Firebase.crashlytics.setCustomKeys {
                                    key("chatRoomKey", event.chatRoomKey)
                                    key("reportedUserKey", userKey)
                                }
                                val location = CrashlyticsLocationData(
                                    "LiveChatFragment",
                                    "메시지 신고 API"
                                )
                                recordExceptionInRetrofit(it, location)
                                Toast.makeText(
                                    requireContext(),
                                    "신고에 실패했습니다.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }).addTo(disposable)
                    }
                    is LiveChatEvent.ReportUser -> {
                        val userKey = event.userKey.substringBeforeLast("-")
                        TwiceRetrofitServiceGarvitix.Viewers.create().reportUser(
                            userKey,
                            token.accessToken,
                            event.chatKey,
                            event.reason
                        )
                            .compose(twiceRxRetrofit())
                            .subscribe({
                                TwicePreferences.saveReportedUser(
                                    requireContext(),
                                    event.chatRoomKey,
                                    event.userKey
                                )
                                // Reporting a user removes every row whose full userKey matches,
                                // not only the reported message.
                                activityViewModel.chatAllData.removeAll { item ->
                                    item.userKey == event.userKey
                                }
                                adapter.updateChatData(activityViewModel.chatAllData)
                                adapter.notifyDataSetChanged()
                                Toast.makeText(
                                    requireContext(),
                                    "사용자를 신고했습니다.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }, {
                                Firebase.crashlytics.setCustomKeys {
                                    key("chatRoomKey", event.chatRoomKey)
                                    key("reportedUserKey", userKey)
                                }
                                val location = CrashlyticsLocationData(
                                    "LiveChatFragment",
                                    "사용자 신고 API"
                                )
                                recordExceptionInRetrofit(it, location)
                                Toast.makeText(
                                    requireContext(),
                                    "신고에 실패했습니다.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }).addTo(disposable)
                    }
                    else -> {}
                }
            }, {
                // An error in this stream is reported and ends the subscription, after which no
                // further LiveChatEvent values are handled in this view.
                Firebase.crashlytics.recordException(it)
            }).addTo(disposable)

        return binding.root
    }

    /**
     * The keyboard observer uses the fragment itself as owner, not the view lifecycle, so it is
     * removed before being added again; otherwise each resume would add another observer.
     */
    override fun onResume() {
        super.onResume()
        activityViewModel.isKeyboardShowing.removeObservers(this)
        // Every keyboard change raises scrollKeyboardStatus so the resulting scroll-state change
        // is ignored, rebinds all rows, jumps to the newest message and hides the scroll-down
        // button; when the keyboard opens, the join info panel also collapses back to its buttons.
        activityViewModel.isKeyboardShowing.observe(this) {
            viewModel.scrollKeyboardStatus.value = true
            adapter.notifyDataSetChanged()
            binding.chatRecyclerView.scrollToPosition(0)
            binding.scrollDownButton.visibility = View.GONE
            if (it) {
                binding.joinInfoItem?.visibility = View.GONE
                binding.joinInfoOpenButton?.visibility = View.VISIBLE
                binding.customerCenterButton?.visibility = View.VISIBLE
            }
        }
        // Returning to the screen with chats already loaded jumps to the newest message after the
        // short delay in scrollChat.
        if (adapter.hasData()) {
            scrollChat()
        }
    }

    /**
     * Starts the emoticon download and creates the emoji grid adapter only on the first call; each
     * call reattaches the adapter and picks the column count from the current orientation.
     */
    private fun enableEmoticon() {
        if (emojiAdapter == null) {
            // The grid fills again once the emoticon zip is in place.
            EmoticonDownloader.download(requireContext().applicationContext) { isSuccess, _ ->
                if (isSuccess) activityViewModel.event.postValue(GarvitixLiveEvent.EmoticonDownload)
            }
            // Tapping an emoticon shows it in the preview, stores it as the selected emoji for the
            // send button and makes sure the input bar and close button are visible.
            emojiAdapter = EmojiButtonAdapter(binding.root.context) {
                binding.emojiDisplayLayout.visibility = View.VISIBLE
                Glide.with(this@LiveChatFragment).load(it.uri).into(binding.emojiImageView)
                viewModel.selectedEmoji.value = it
                binding.editTextLayout.visibility = View.VISIBLE
                binding.chattingCloseButton?.visibility = View.VISIBLE
            }
        }
        binding.emojiLayout.adapter = emojiAdapter

        // Three columns in portrait and twelve in landscape.
        var spanCount = 3
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 12
        }
        binding.emojiLayout.layoutManager = GridLayoutManager(binding.root.context, spanCount)

        // Hides the preview image but leaves viewModel.selectedEmoji set; selecting another
        // emoticon overwrites it.
        binding.emojiClose.setOnClickListener {
            Glide.with(this@LiveChatFragment).load("").into(binding.emojiImageView)
            binding.emojiDisplayLayout.visibility = View.GONE
        }
        // Acts as a toggle; opening the grid also collapses the join info panel back to its open
        // and customer-center buttons.
        binding.emojiButton.setOnClickListener {
            if (binding.emojiLayout.visibility == View.VISIBLE) {
                closeEmoticon()
            } else {
                binding.joinInfoItem?.visibility = View.GONE
                binding.joinInfoOpenButton?.visibility = View.VISIBLE
                binding.customerCenterButton?.visibility = View.VISIBLE
                openEmoticon()
            }
        }
    }

    /**
     * Focus is moved off the text field before the keyboard is hidden, so the field's focus
     * listener does not close the grid that is being opened.
     */
    private fun openEmoticon() {
        binding.editText.clearFocus()
        binding.emojiButton.requestFocus()
        binding.emojiLayout.visibility = View.VISIBLE
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
        binding.chatRecyclerView.scrollToPosition(0)
    }

    /**
     * Clears only the preview and grid; the stored selectedEmoji is left as is.
     */
    private fun closeEmoticon() {
        Glide.with(this@LiveChatFragment).load("").into(binding.emojiImageView)
        binding.emojiDisplayLayout.visibility = View.GONE
        binding.emojiLayout.visibility = View.GONE
    }

    /**
     * Binds the vendor profile from schedule data, wires the join info panel buttons and sets the
     * input bar from the login state; every panel view may be absent in a layout variant, hence
     * the ?. calls.
     */
    private fun initVendorView() {
        activityViewModel.scheduleData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.joinInfoNickname?.text = it.schedule.name
                binding.joinInfoText?.text = it.schedule.career
                binding.joinInfoProfile?.let { iv ->
                    Glide.with(this)
                        .load(it.schedule.profile)
                        .circleCrop()
                        .into(iv)
                }
            }
        }

        binding.customerCenterButton?.setOnClickListener {
            showCustomerCenterPopup()
        }

        // Opening the panel hides the keyboard and emoticon UI, swaps the open and customer-center
        // buttons for the panel, and shows the Kakao and YouTube buttons only when the schedule
        // has a non-blank link for each.
        binding.joinInfoOpenButton?.setOnClickListener {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            Glide.with(this@LiveChatFragment).load("").into(binding.emojiImageView)
            binding.emojiDisplayLayout.visibility = View.GONE
            binding.emojiLayout.visibility = View.GONE
            binding.joinInfoItem?.visibility = View.VISIBLE
            binding.joinInfoOpenButton?.visibility = View.GONE
            binding.customerCenterButton?.visibility = View.GONE
            activityViewModel.scheduleData.value?.let {
                if (it.schedule.kakao.isNullOrBlank()) {
                    binding.joinInfoKakaoButton?.visibility = View.GONE
                } else {
                    binding.joinInfoKakaoButton?.visibility = View.VISIBLE
                }
                if (it.schedule.youtube.isNullOrBlank()) {
                    binding.joinInfoYoutubeButton?.visibility = View.GONE
                } else {
                    binding.joinInfoYoutubeButton?.visibility = View.VISIBLE
                }
            }
        }
        binding.joinInfoCloseButton?.setOnClickListener {
            binding.joinInfoItem?.visibility = View.GONE
            binding.joinInfoOpenButton?.visibility = View.VISIBLE
            binding.customerCenterButton?.visibility = View.VISIBLE
        }
        // Opens the vendor home page in a web tab keyed by analId; nothing happens when there is
        // no schedule data or no analId.
        binding.joinInfoHomeButton?.setOnClickListener {
            activityViewModel.scheduleData.value?.let {
                it.schedule.analId?.apply {
                    requireActivity().launchCustomWebTab("https://www.partner.example/Vendor/BcastTool/Link?type=HOME&analid=$this")
                }
            }
        }
        binding.joinInfoKakaoButton?.setOnClickListener {
            activityViewModel.scheduleData.value?.let {
                it.schedule.kakao?.apply {
                    launchChromeCustomTab(requireContext(), this)
                }
            }
        }
        binding.joinInfoYoutubeButton?.setOnClickListener {
            activityViewModel.scheduleData.value?.let {
                it.schedule.youtube?.apply {
                    launchChromeCustomTab(requireContext(), this)
                }
            }
        }
        binding.joinInfoDetailJoinInfoButton?.setOnClickListener {
            activityViewModel.scheduleData.value?.let {
                it.schedule.analId?.apply {
                    requireActivity().launchCustomWebTab("https://www.partner.example/Vendor/BcastTool/Link?type=INFO&analid=$this")
                }
            }
        }
        // Only a logged-in user gets the confirmation dialog; the request is sent only when analId
        // is present and uses the schedule id, or 0 when it is missing.
        binding.joinInfoDetailJoinInfoButton2?.setOnClickListener {
            if (activityViewModel.isLogin.value == FirebaseChatLogin.LOGIN) {
                AlertDialog.Builder(it.context)
                    .setMessage("가입문의 전화상담을 요청하시겠습니까?")
                    .setPositiveButton("확인") { _, _ ->
                        activityViewModel.scheduleData.value?.let { schedule ->
                            if (schedule.schedule.analId != null) {
                                TwiceRetrofitServiceGarvitix.Counsel.create()
                                    .callCounsel(token.accessToken, activityViewModel.scheduleData.value?.schedule?.id ?: 0L)
                                    .compose(twiceRxRetrofit())
                                    .subscribe({
                                        Toast.makeText(
                                            requireContext(),
                                            "상담 등록에 성공했습니다.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }, {
                                        // The schedule id is attached as a custom key so a failed
                                        // counsel registration can be traced to its schedule.
                                        val customKeys =
                                            mapOf("scheduleId" to activityViewModel.scheduleData.value?.schedule?.id.toString())
                                        val location = CrashlyticsLocationData(
                                            "LiveChatFragment",
                                            "전화 상담 등록 API",
                                            customKeys
                                        )
                                        recordExceptionInRetrofit(it, location)
                                        Toast.makeText(
                                            requireContext(),
                                            "상담 등록에 실패했습니다.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }).addTo(disposable)
                            }
                        }
                    }
                    .setNegativeButton("취소", null)
                    .show()
            } else {
                activityViewModel.event.postValue(GarvitixLiveEvent.RequireLogin)
            }
        }
        // Same login and analId checks as the phone counsel button, but opens the counsel dialog
        // on the activity's fragment manager.
        binding.joinInfoDetailJoinInfoButton3?.setOnClickListener {
            if (activityViewModel.isLogin.value == FirebaseChatLogin.LOGIN) {
                activityViewModel.scheduleData.value?.let {
                    if (it.schedule.analId != null) {
                        CounselDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            CounselDialogFragment::class.java.simpleName
                        )
                    }
                }
            } else {
                activityViewModel.event.postValue(GarvitixLiveEvent.RequireLogin)
            }
        }
        binding.joinInfoDetailJoinInfoButton4?.setOnClickListener {
            if (activityViewModel.isLogin.value == FirebaseChatLogin.LOGIN) {
                activityViewModel.scheduleData.value?.let {
                    if (it.schedule.analId != null) {
                        StockCounselDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            StockCounselDialogFragment::class.java.simpleName
                        )
                    }
                }
            } else {
                activityViewModel.event.postValue(GarvitixLiveEvent.RequireLogin)
            }
        }

        // Logged-in users get an active input bar; anonymous and initializing states disable it,
        // and other values leave it unchanged.
        activityViewModel.isLogin.observe(viewLifecycleOwner) {
            when (it) {
                FirebaseChatLogin.LOGIN -> enableChat()
                FirebaseChatLogin.ANONYMOUS -> disableChat()
                FirebaseChatLogin.INITIALIZE -> disableChat()
                else -> {}
            }
        }

        // Applies the current login state right away so the input bar is correct before the
        // observer delivers its first value.
        if (activityViewModel.isLogin.value == FirebaseChatLogin.LOGIN) {
            enableChat()
        } else {
            disableChat()
        }
    }

    /**
     * Only the send icon, hint and login overlay change; the send listeners themselves do not
     * check login state.
     */
    private fun enableChat() {
        binding.sendButton.setImageResource(R.drawable.twice_btn_send_on_wow)
        binding.editText.hint = "내용을 입력해주세요"
        binding.needLoginForChatLayout.visibility = View.GONE
    }

    private fun disableChat() {
        binding.sendButton.setImageResource(R.drawable.twice_btn_send_off_wow)
        binding.editText.hint = "로그인 후 이용 가능합니다."
        binding.needLoginForChatLayout.visibility = View.VISIBLE
    }

    /**
     * Schedules the jump to the newest message and immediately hides the scroll-down button and
     * preview.
     */
    private fun clearChat() {
        scrollChat()
        binding.scrollDownButton.visibility = View.GONE
        binding.recentChatTextView.visibility = View.GONE
        binding.recentChatTextView.text = ""
    }

    /**
     * The rebind and scroll run 100 ms later on the main thread, after the current call has
     * returned, and are cancelled with the fragment's other subscriptions.
     */
    private fun scrollChat() {
        Single.just("").delay(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.notifyDataSetChanged()
                binding.chatRecyclerView.scrollToPosition(0)
            }, {})
            .addTo(disposable)
    }

    /**
     * Shows the customer-center popup as a focusable 252 by 188 dp window whose right edge lines
     * up with the screen's right edge.
     */
    private fun showCustomerCenterPopup() {
        val popup = TwiceDialogWowCustomerCenterBinding.inflate(layoutInflater)
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            252f, resources.displayMetrics
        ).toInt()
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            188f, resources.displayMetrics
        ).toInt()

        val popupWindow = PopupWindow(popup.root, width, height, true)

        // API 30 and above read the current window bounds; older versions use the deprecated
        // display size.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.right
        } else {
            Point().also {
                requireActivity().windowManager.defaultDisplay.getSize(it)
            }.x
        }
        // With a 1080 px screen at density 3, width is 756 px, so the popup is placed at x = 324.
        val xOffset = screenWidth - width

        val rect = Rect()
        binding.liveChatFragment.getGlobalVisibleRect(rect)
        // The panel's y position plus 60 is treated as a dp value and converted to pixels, then
        // offset by the panel's top on screen; with y = 0 at density 3 this gives 180 px plus
        // rect.top.
        val yOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            binding.liveChatFragment.y + 60f, resources.displayMetrics
        ).toInt() + rect.top
        popupWindow.showAtLocation(popup.root, Gravity.NO_GRAVITY, xOffset, yOffset)

        popup.closeButton.setOnClickListener {
            popupWindow.dismiss()
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        popup.callCustomerCenter1.setOnClickListener {
            popup.root.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:1500-0000")))
        }
        popup.callCustomerCenter2.setOnClickListener {
            popup.root.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:1500-0001")))
        }
        popup.openKakaoButton.setOnClickListener {
            launchChromeCustomTab(requireContext(), "https://pf.kakao.com/_example")
        }
    }

    /**
     * Notice texts pinned into chatAllData as the first rows of a room; the second is only added
     * for users whose role is not PAID_USER.
     */
    companion object {
        const val GARVITIX_NOTI_1 = "원활한 방송 진행을 위해 1:1 종목상담, 상호비방, 욕설, 종교, 정치적 발언, 타 파트너방송 언급, 개인정보 노출 등을 금지하며, 위반 시 서비스가 제한 될 수 있습니다.회원님의 성투를 기원합니다."
        const val GARVITIX_NOTI_2 = "공개방송에 말씀드리는 종목은 유료회원님이 아니면 계속적인 리딩을 받을 수 없으므로 무료 회원님들께서는 참고만 하여 주시기 바랍니다. 매매 시에는 반드시 제시하는 손절라인을 엄수하시기 바랍니다."
    }
}

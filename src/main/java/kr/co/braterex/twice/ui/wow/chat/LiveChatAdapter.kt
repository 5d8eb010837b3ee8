/*
 * Feeds a RecyclerView of live chat messages kept newest-first in one list, and picks one of seven
 * holder classes per row from the message kind and from whether the vendor service is GARVITIX.
 * getItemViewType sorts each message into a type, and onCreateViewHolder maps that type plus the
 * vendor to a holder. onBindViewHolder then hands the message and the shared RxEventBus to that
 * holder's bind, which sets the time, text, colours, sizes and click behaviour. Callers change the
 * list only through updateChatData, the two addChatData overloads, clearChatData and the dummy
 * helpers. Each of these sends the matching notify call so the view stays in step with
 * chatDataList.
 */
package kr.co.braterex.twice.ui.wow.chat

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.TwiceItemChatBinding
import kr.co.braterex.twice.databinding.TwiceItemChatLinkButtonBinding
import kr.co.braterex.twice.databinding.TwiceItemEmojiChatBinding
import kr.co.braterex.twice.databinding.TwiceItemWowChatBinding
import kr.co.braterex.twice.databinding.TwiceItemWowEmojiChatBinding
import kr.co.braterex.twice.databinding.TwiceItemWowNotiBinding
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FontSizeRatio
import kr.co.braterex.twice.ui.wow.chat.emoji.EmoticonDownloader
import kr.co.braterex.twice.util.rx.event.LiveChatEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.vendor.TwiceOptions
import kr.co.braterex.twice.vendor.Vendor

/**
 * The context is used only to get the LayoutInflater. rxEventBus is handed to every bind call, so
 * holders can post events without a reference to the adapter.
 */
class LiveChatAdapter(
    context: Context,
    private val rxEventBus: RxEventBus
) : RecyclerView.Adapter<LiveChatAdapter.ChatViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index 0 is the newest message: every add method inserts at the front and getLastChat reads
     * first(). updateChatData drops blocked chats before they reach this list, but the addChatData
     * overloads store whatever they are given.
     */
    private val chatDataList = ArrayList<ChatAdapterData>()

    /**
     * Sealed, so the holders nested here are the only kinds the adapter can return. RecyclerView
     * reuses holders across messages, so each bind must set every view property it touches or the
     * row keeps the previous message's state.
     */
    sealed class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus)

        class NormalChatViewHolder(
            private val binding: TwiceItemChatBinding,
        ) : ChatViewHolder(binding.root) {
            // Puts the whole message (time, name and text) into one TextView. The colour comes
            // from the message or falls back to black, and the size is the FontSizeRatio value
            // used directly in sp.
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {
                // timestamp is treated as milliseconds: dividing by 3600000 and taking % 24 gives
                // the hour of the day, and adding 9 before the second % 24 moves it to a fixed
                // plus-nine clock whatever the device time zone is. Example: 54000000 ms is hour
                // 15, 15 + 9 = 24, and 24 % 24 = 0, so the row shows 00.
                val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
                // Minute of the hour: 54000000 / 60000 = 900 minutes, and 900 % 60 = 0, so the
                // example prints [00:00]. The same two lines recur in every timed holder and in
                // getLastChat.
                val min = (chatData.timestamp / 60000) % 60
                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} : ${chatData.text}"
                if(chatData.color.isNotBlank())
                {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a non-blank color must use a form it accepts, such as #RRGGBB.
                    binding.chatTextView.setTextColor(Color.parseColor(chatData.color))
                }
                else
                {
                    // The else branch matters for recycling: without it, a reused row would keep
                    // the previous message's colour.
                    binding.chatTextView.setTextColor(Color.BLACK)
                }
                // COMPLEX_UNIT_SP makes the FontSizeRatio value scale with the user's font-size
                // setting. The typeface lines below set both branches for the same recycling
                // reason as the colour.
                binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,chatData.size.value)

                if(chatData.isBold) binding.chatTextView.typeface = Typeface.DEFAULT_BOLD
                else binding.chatTextView.typeface = Typeface.DEFAULT

                // Only rows whose role contains USER and that come from another user get a
                // listener, which posts ShowChatActionDialog with this message. The else clears
                // any listener left over from the holder's previous message.
                if (chatData.role.contains("USER")&&chatData.isOtherUser) binding.root.setOnClickListener { rxEventBus.post(
                    LiveChatEvent.ShowChatActionDialog(chatData)) }
                else binding.root.setOnClickListener(null)
            }
        }

        class NormalChatViewHolderWow(
            private val binding: TwiceItemWowChatBinding
        ) : ChatViewHolder(binding.root) {
            /**
             * Splits the row into a header TextView for time and nickname and a body TextView for
             * the text. Both are styled by orientation: landscape uses
             * NICKNAME_COLOR_LANDSCAPE_GARVITIX with black shadows, and portrait uses
             * NICKNAME_COLOR_PORTRAIT_GARVITIX with white shadows.
             */
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {
             val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
              val min = (chatData.timestamp / 60000) % 60
                binding.textView.text = "[${hour.format()}:${min.format()}] ${chatData.username}"
                binding.chatTextView.text = "${chatData.text}"

                if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    binding.textView.setTextColor(Color.parseColor(NICKNAME_COLOR_LANDSCAPE_GARVITIX))
                    binding.textView.setShadowLayer(2f,2f,2f,Color.BLACK)
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.BLACK)

                }
                else
                {
                    binding.textView.setTextColor(Color.parseColor(NICKNAME_COLOR_PORTRAIT_GARVITIX))
                    binding.textView.setShadowLayer(2f,2f,2f,Color.WHITE)
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.WHITE)
                }
                // A message colour wins in both orientations. Without one, the body is white in
                // landscape and black in portrait, the opposite of the shadow colour chosen above.
                if(chatData.color.isNotBlank())
                {
                    binding.chatTextView.setTextColor(Color.parseColor(chatData.color))
                }
                else
                {
                    if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    {
                        binding.chatTextView.setTextColor(Color.WHITE)
                    }
                    else{
                        binding.chatTextView.setTextColor(Color.BLACK)
                    }
                }
                // GARVITIX rows use the fixed sp sizes from the companion object rather than
                // size.value. The nickname and body get the same size.
                when(chatData.size)
                {
                    FontSizeRatio.X_SMALL_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                    }
                    FontSizeRatio.SMALL_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                    }
                    FontSizeRatio.MEDIUM_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                    }
                    FontSizeRatio.LARGE_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                    }
                    else -> {}
                }
                if(chatData.isBold) binding.chatTextView.typeface = Typeface.DEFAULT_BOLD
                else binding.chatTextView.typeface = Typeface.DEFAULT

                // This block has to stay after the colour, size and typeface steps, because it
                // overrides the text, typeface and colour they set. Moved earlier, those steps
                // would undo the deleted-message look. The else brings back the header that a
                // recycled blind row hid.
                if(chatData.isBlind)
                {
                    binding.textView.visibility = View.GONE
                    binding.chatTextView.text = "삭제된 메시지 입니다."
                    binding.chatTextView.typeface = Typeface.DEFAULT
                    binding.chatTextView.setTextColor(Color.GRAY)
                }
                else
                {
                    binding.textView.visibility = View.VISIBLE
                }
                if (chatData.role.contains("USER")&&chatData.isOtherUser) binding.root.setOnClickListener { rxEventBus.post(LiveChatEvent.ShowChatActionDialog(chatData)) }
                else binding.root.setOnClickListener(null)
            }
        }

        class NotiChatViewHolder(
            private val binding: TwiceItemWowNotiBinding
        ) : ChatViewHolder(binding.root) {
            /**
             * A system notice shows no time, only the username in brackets followed by the text.
             * Colour and typeface are left to the layout; only the shadow follows orientation, and
             * the size comes from the GARVITIX table.
             */
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {

                binding.chatTextView.text = "[${chatData.username}] ${chatData.text}"
                if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.BLACK)
                }
                else binding.chatTextView.setShadowLayer(2f,2f,2f,Color.WHITE)

                when(chatData.size)
                {
                    // A size outside these four cases leaves the text size as the layout or an
                    // earlier bind set it.
                    FontSizeRatio.X_SMALL_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                    FontSizeRatio.SMALL_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                    FontSizeRatio.MEDIUM_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                    FontSizeRatio.LARGE_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                    else -> {}
                }
            }
        }

        class LinkButtonChatViewHolder(
            private val binding: TwiceItemChatLinkButtonBinding,
        ) : ChatViewHolder(binding.root) {
            /**
             * Builds the same single-line text as NormalChatViewHolder. Only the text view opens
             * the link, and this holder offers no chat action dialog and no bold or blind
             * handling.
             */
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {
                val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
                val min = (chatData.timestamp / 60000) % 60
                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} : ${chatData.text}"

                if(TwiceOptions.Chat.isUseChatLinkButton())
                {
                    binding.chatTextView.setOnClickListener {
                        val url = if(chatData.text.contains("https://")) "https://"+chatData.text.substringAfterLast("https://")
                        else "http://"+chatData.text.substringAfterLast("http://")
                        // split(" ") always returns at least one element, so [0] is the whole
                        // string when there is no space, and the first token otherwise.
                        val webpage = Uri.parse(url.split(" ")[0])
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        it.context.startActivity(intent)
                    }
                }

                if(chatData.color.isNotBlank())
                {
                    binding.chatTextView.setTextColor(Color.parseColor(chatData.color))
                }
                else
                {
                    binding.chatTextView.setTextColor(Color.BLACK)
                }
                // The size is the raw FontSizeRatio value in sp, the same as in
                // NormalChatViewHolder.
                binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,chatData.size.value)

            }
        }

        class LinkButtonChatViewHolderWow(
            private val binding: TwiceItemWowChatBinding
        ) : ChatViewHolder(binding.root) {
            /**
             * Styled the same way as NormalChatViewHolderWow, including the blind handling. The
             * difference is that the whole row, not just the body, opens the link, and no chat
             * action dialog is posted.
             */
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {

                val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
                val min = (chatData.timestamp / 60000) % 60
                binding.textView.text = "[${hour.format()}:${min.format()}] ${chatData.username}"
                binding.chatTextView.text = "${chatData.text}"

                if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    binding.textView.setTextColor(Color.parseColor(NICKNAME_COLOR_LANDSCAPE_GARVITIX))
                    binding.textView.setShadowLayer(2f,2f,2f,Color.BLACK)
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.BLACK)

                }
                else
                {
                    binding.textView.setTextColor(Color.parseColor(NICKNAME_COLOR_PORTRAIT_GARVITIX))
                    binding.textView.setShadowLayer(2f,2f,2f,Color.WHITE)
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.WHITE)
                }
                if(chatData.color.isNotBlank())
                {
                    binding.chatTextView.setTextColor(Color.parseColor(chatData.color))
                }
                else
                {
                    if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    {
                        binding.chatTextView.setTextColor(Color.WHITE)
                    }
                    else{
                        binding.chatTextView.setTextColor(Color.BLACK)
                    }
                }
                when(chatData.size)
                {
                    FontSizeRatio.X_SMALL_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                    }
                    FontSizeRatio.SMALL_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                    }
                    FontSizeRatio.MEDIUM_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                    }
                    FontSizeRatio.LARGE_RATIO ->
                    {
                        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                        binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                    }
                    else -> {}
                }
                if(chatData.isBold) binding.chatTextView.typeface = Typeface.DEFAULT_BOLD
                else binding.chatTextView.typeface = Typeface.DEFAULT

                // Uses the same link extraction as LinkButtonChatViewHolder, with the listener on
                // binding.root instead of the text view.
                if(TwiceOptions.Chat.isUseChatLinkButton())
                {
                    binding.root.setOnClickListener {
                        val url = if(chatData.text.contains("https://")) "https://"+chatData.text.substringAfterLast("https://")
                        else "http://"+chatData.text.substringAfterLast("http://")
                        val webpage = Uri.parse(url.split(" ")[0])
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        it.context.startActivity(intent)
                    }
                }
                if(chatData.isBlind)
                {
                    binding.textView.visibility = View.GONE
                    binding.chatTextView.text = "삭제된 메시지 입니다."
                    binding.chatTextView.typeface = Typeface.DEFAULT
                    binding.chatTextView.setTextColor(Color.GRAY)
                }
                else
                {
                    binding.textView.visibility = View.VISIBLE
                }

            }
        }

        class EmojiChatViewHolder(
            private val binding: TwiceItemEmojiChatBinding,
        ) : ChatViewHolder(binding.root) {
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {
                val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
                val min = (chatData.timestamp / 60000) % 60
                // Emoticon images are looked up in a directory under the app's private files dir
                // at EmoticonDownloader.EMOTICON_FILE_PATH, so a match needs the file to be stored
                // there.
                val emoticonDir = File(binding.root.context.filesDir, EmoticonDownloader.EMOTICON_FILE_PATH)
                // Without a matching emoticon file, the plain text is shown and the image is hidden.
                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} : ${chatData.text}"
                binding.imageView3.visibility = View.GONE
                // listFiles returns null when the path is not a directory or cannot be read, and
                // the ?.let then skips the lookup, so the plain text stays.
                if (emoticonDir.exists()) {
                    // A file matches when its name up to the first dot equals chatData.emoji, so
                    // both a png and a gif named after the emoji match it. Each match starts a new
                    // Glide load into the same ImageView, so when several files match, the one
                    // iterated last is the load that stays requested.
                    emoticonDir.listFiles()?.let { emojiFileArray ->
                        emojiFileArray.forEach { emojiFile ->
                            if((emojiFile.name.split(".")[0]) == chatData.emoji)
                            {
                                // On a match the message text is dropped, leaving the time and
                                // name followed by the image.
                                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} :"
                                Glide.with(binding.root)
                                    .load(emojiFile.path)
                                    .into(binding.imageView3)
                                binding.imageView3.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                if(chatData.color.isNotBlank())
                {
                    binding.chatTextView.setTextColor(Color.parseColor(chatData.color))
                }
                else
                {
                    binding.chatTextView.setTextColor(Color.BLACK)
                }
                binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,chatData.size.value)
            }
        }

        class EmojiChatViewHolderWow(
            private val binding: TwiceItemWowEmojiChatBinding,
        ) : ChatViewHolder(binding.root) {
            /**
             * Uses the same emoticon lookup as EmojiChatViewHolder, but with GARVITIX colours and
             * sizes, blind handling and the chat action dialog.
             */
            override fun bind(chatData: ChatAdapterData, rxEventBus: RxEventBus) {
                val hour = ((chatData.timestamp / 3600000) % 24 + 9) % 24
                val min = (chatData.timestamp / 60000) % 60
                val emoticonDir = File(binding.root.context.filesDir, EmoticonDownloader.EMOTICON_FILE_PATH)
                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} : ${chatData.text}"
                binding.imageView3.visibility = View.GONE
                if (emoticonDir.exists()) {
                    emoticonDir.listFiles()?.let { emojiFileArray ->
                        emojiFileArray.forEach { emojiFile ->
                            if((emojiFile.name.split(".")[0]) == chatData.emoji)
                            {
                                binding.chatTextView.text = "[${hour.format()}:${min.format()}] ${chatData.username} :"
                                Glide.with(binding.root)
                                    .load(emojiFile.path)
                                    .into(binding.imageView3)
                                binding.imageView3.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Unlike the other Wow holders, the whole line, text included, takes the nickname
                // colour, and chatData.color is never read.
                if(binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    binding.chatTextView.setTextColor(Color.parseColor(NICKNAME_COLOR_LANDSCAPE_GARVITIX))
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.BLACK)
                }
                else
                {
                    binding.chatTextView.setTextColor(Color.parseColor(NICKNAME_COLOR_PORTRAIT_GARVITIX))
                    binding.chatTextView.setShadowLayer(2f,2f,2f,Color.WHITE)
                }
                when(chatData.size)
                {
                    FontSizeRatio.X_SMALL_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, X_SMALL_RATIO_GARVITIX)
                    FontSizeRatio.SMALL_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_RATIO_GARVITIX)
                    FontSizeRatio.MEDIUM_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MEDIUM_RATIO_GARVITIX)
                    FontSizeRatio.LARGE_RATIO -> binding.chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LARGE_RATIO_GARVITIX)
                    else -> {}
                }
                // Runs after the lookup, so a deleted emoticon never shows its image even when a
                // file matched. The else is not needed, since the lookup already reset the image
                // and text.
                if(chatData.isBlind)
                {
                    binding.imageView3.visibility = View.GONE
                    binding.chatTextView.text = "삭제된 메시지 입니다."
                    binding.chatTextView.typeface = Typeface.DEFAULT
                    binding.chatTextView.setTextColor(Color.GRAY)
                }
                if (chatData.role.contains("USER")&&chatData.isOtherUser) binding.root.setOnClickListener { rxEventBus.post(LiveChatEvent.ShowChatActionDialog(chatData)) }
                else binding.root.setOnClickListener(null)
            }
        }
    }

    // View types: 1 = emoticon, 2 = link button, 3 = system notice, 0 = normal chat
    override fun getItemViewType(position: Int): Int {
        // Checks run in this order, so an emoticon message is type 1 even when its text holds a
        // URL. A system message with a URL from a role without USER becomes type 2, not 3. Both
        // option flags are read again on every call.
        return if(TwiceOptions.Chat.isUseChatEmoticon()&&chatDataList[position].emoji.isNotBlank()) 1
        else if(TwiceOptions.Chat.isUseChatLinkButton()&&!chatDataList[position].role.isUser()&&chatDataList[position].text.isUrl()) 2
        else if(chatDataList[position].isSystemMessage) 3
        else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // Outside GARVITIX there is no notice holder, so type 3 falls through to
        // NormalChatViewHolder. Under GARVITIX, types 0 and 2 share twice_item_wow_chat but bind it
        // differently.
        return if(Vendor.currentService() == Vendor.Service.GARVITIX) {
            when (viewType) {
                2 -> DataBindingUtil.inflate<TwiceItemWowChatBinding>(inflater, R.layout.twice_item_wow_chat, parent, false).run { ChatViewHolder.LinkButtonChatViewHolderWow(this) }
                1 -> DataBindingUtil.inflate<TwiceItemWowEmojiChatBinding>(inflater, R.layout.twice_item_wow_emoji_chat, parent, false).run { ChatViewHolder.EmojiChatViewHolderWow(this) }
                3 -> DataBindingUtil.inflate<TwiceItemWowNotiBinding>(inflater, R.layout.twice_item_wow_noti, parent, false).run { ChatViewHolder.NotiChatViewHolder(this) }
                else -> DataBindingUtil.inflate<TwiceItemWowChatBinding>(inflater, R.layout.twice_item_wow_chat, parent, false).run { ChatViewHolder.NormalChatViewHolderWow(this) }
            }
        }
        else {
            when (viewType) {
                2 -> DataBindingUtil.inflate<TwiceItemChatLinkButtonBinding>(inflater, R.layout.twice_item_chat_link_button, parent, false).run { ChatViewHolder.LinkButtonChatViewHolder(this) }
                1 -> DataBindingUtil.inflate<TwiceItemEmojiChatBinding>(inflater, R.layout.twice_item_emoji_chat, parent, false).run { ChatViewHolder.EmojiChatViewHolder(this) }
                else -> DataBindingUtil.inflate<TwiceItemChatBinding>(inflater, R.layout.twice_item_chat, parent, false).run { ChatViewHolder.NormalChatViewHolder(this) }
            }
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Every holder receives the adapter's single bus, so all chat action events go to the same
        // RxEventBus.
        holder.bind(chatDataList[position],rxEventBus)
    }

    override fun getItemCount(): Int = chatDataList.size

    fun getLastChat() : String {
        // Formats the newest message, index 0, the same way as NormalChatViewHolder. For example,
        // timestamp 0 prints [09:00]. first() throws NoSuchElementException on an empty list, so
        // check hasData() first.
        val hour = ((chatDataList.first().timestamp / 3600000) % 24 + 9) % 24
        val min = (chatDataList.first().timestamp / 60000) % 60
        return "[${hour.format()}:${min.format()}] ${chatDataList.first().username} : ${chatDataList.first().text}"
    }
    fun hasData() : Boolean {
        return chatDataList.isNotEmpty()
    }

    fun clearChatData() {
        chatDataList.clear()
        // notifyDataSetChanged rebinds without animation. That is enough here because every row is
        // gone.
        notifyDataSetChanged()
    }

    fun updateChatData(newChatData: ArrayList<ChatAdapterData>) {

        // Blocked chats are removed before diffing, so rows that become blocked leave the view as
        // removals.
        val newChatDataList = newChatData.filter { !it.isBlockedChat }.toMutableList()
        // chatDataList itself, not a copy, is passed as the old list, so calculateDiff must finish
        // before the clear and addAll below. Reversed, the new list would be diffed against itself
        // and no changes would be dispatched.
        val diffUtilCallback = ChatDiffUtilCallback(chatDataList,newChatDataList)
        // Rows count as the same message when their keys match, and are rebound only if text or
        // isBlind changed. Example: a message turned blind rebinds to the placeholder, but a
        // change to colour, size or bold alone is not redrawn.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        chatDataList.clear()
        chatDataList.addAll(newChatDataList)
        // Dispatching after the list is replaced keeps getItemCount in step with the insert,
        // remove and change events RecyclerView receives.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only newChatData[0] is used, so the argument must be non-empty or indexing throws. It is
     * prepended unless its key equals the current head's key, which drops an immediate repeat of
     * the newest message but not an older duplicate.
     */
    fun addChatData(newChatData: ArrayList<ChatAdapterData>) {
        if(chatDataList.size == 0) {
            chatDataList.add(0, newChatData[0])
            this.notifyItemInserted(0)
        }
        else {
            if (chatDataList[0].key != newChatData[0].key) {
                chatDataList.add(0, newChatData[0])
                this.notifyItemInserted(0)
            }
        }
    }

    fun addChatData(newChatData: ArrayList<ChatAdapterData>, newIndex: Int) {
        // newChatData must be non-empty. The batch is kept only if the list is empty or its first
        // key differs from the current head's key.
        if(chatDataList.isEmpty() || chatDataList[0].key != newChatData[0].key) {
            // addAll at 0 keeps the batch's order, so newChatData[0] becomes the new head. The old
            // head moves down by newChatData.size positions, which matches the range notified.
            chatDataList.addAll(0, newChatData)
            this.notifyItemRangeInserted(0, newChatData.size)
        }
    }

    fun addDummy() {
        // Prepends a placeholder built from empty strings, a zero and the smallest size ratio.
        // removeDummy recognises it only by its blank key.
        chatDataList.add(0, ChatAdapterData("","","",0,"","","",FontSizeRatio.X_SMALL_RATIO))
        this.notifyItemInserted(0)
    }

    fun removeDummy() {
        // Only the head is checked, so a dummy that later adds have pushed down stays in the list.
        // The list must be non-empty here, or chatDataList[0] throws.
        if(chatDataList[0].key.isBlank())
        {
            chatDataList.removeAt(0)
            this.notifyItemRemoved(0)
        }
    }

    private fun String.isUser(): Boolean {
        // A substring test, so any role containing USER counts. The holders' click checks use the
        // same contains test inline.
        return this.contains("USER")
    }

    private fun String.isUrl(): Boolean {
        return this.contains("https://")or this.contains("http://")
    }

   /**
    * Holds the lists it is given by reference, not as copies, so neither may change while
    * DiffUtil.calculateDiff runs.
    */
   inner class ChatDiffUtilCallback(private var oldChatList : List<ChatAdapterData>, private var newChatList: List<ChatAdapterData>) :
       DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the message key alone, so two messages with the same key count as one
            // row, even with different text.
            return oldChatList[oldItemPosition].key == newChatList[newItemPosition].key
        }

        override fun getOldListSize(): Int {
            return oldChatList.size
        }

        override fun getNewListSize(): Int {
            return newChatList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only text and isBlind count as content, so a changed key match with equal text and
            // blind flag is treated as unchanged.
            return oldChatList[oldItemPosition].text == newChatList[newItemPosition].text&&oldChatList[oldItemPosition].isBlind == newChatList[newItemPosition].isBlind
        }
    }
    companion object {
        /**
         * These colours are hex strings fed to Color.parseColor, so they must stay in a format it
         * accepts.
         */
        private const val NICKNAME_COLOR_LANDSCAPE_GARVITIX = "#D89F9D"
        private const val NICKNAME_COLOR_PORTRAIT_GARVITIX = "#555555"
        /**
         * Sizes in sp for GARVITIX rows, stepping by 4 from 18 for X_SMALL to 30 for LARGE, looked
         * up by the FontSizeRatio when blocks in the Wow and notice holders.
         */
        private const val LARGE_RATIO_GARVITIX = 30f
        private const val MEDIUM_RATIO_GARVITIX = 26f
        private const val SMALL_RATIO_GARVITIX = 22f
        private const val X_SMALL_RATIO_GARVITIX = 18f
    }

}

/**
 * 숫자를 00과 같은 형태로 표시하기 위한 format() 함수
 *
 * @return 두자리 숫자 형식의 문자열 (예:03)
 *
 */
fun Long.format(): String {
    // %02d pads to at least two digits, so 3 becomes 03 and 12 stays 12, and larger values are not
    // cut. Digits are written the way the device's default locale writes them.
    return String.format(Locale.getDefault(), "%02d", this)
}

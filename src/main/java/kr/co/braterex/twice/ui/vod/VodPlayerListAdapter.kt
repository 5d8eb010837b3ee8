/*
 * RecyclerView adapter that shows either the VOD list or the chat list. Each call to getItemCount,
 * getItemViewType and onBindViewHolder decides which by reading isVodChatUi from the view model
 * afresh. Both lists are kept at all times, so a change of that flag needs a full refresh of the
 * adapter, because counts and view types switch together. A click on a VOD row posts
 * SelectVodListItem with that row's position to the RxEventBus.
 */
package kr.co.braterex.twice.ui.vod

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kr.co.braterex.twice.databinding.ItemTwiceCurrentVodBinding
import kr.co.braterex.twice.databinding.ItemTwiceVodBinding
import kr.co.braterex.twice.databinding.TwiceItemChatBinding
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.SelectVodListItem

/**
 * The list under the VOD player: the VOD list, or the recorded chat while the chat UI is on.
 */
class VodPlayerListAdapter(
    activity: Activity,
    private val rxEventBus: RxEventBus,
    private val viewModel: TwiceVodActivityViewModel
) : RecyclerView.Adapter<VodPlayerListAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(activity)
    private val vodData = ArrayList<TwiceVodViewData>()
    /**
     * The row drawn with the current-VOD layout; only setVodData changes it, and it is not checked
     * against the list size.
     */
    private var currentPosition = 0
    /**
     * setChatData replaces this reference instead of copying the list, so later changes the caller
     * makes to that list show here without any notification.
     */
    private var chatData = ArrayList<ChatAdapterData>()

    class ViewHolder(view: View, val title: TextView, val name: TextView?, val date: TextView?) :
        RecyclerView.ViewHolder(view)

    /**
     * A null LiveData value counts as false, which shows the VOD list.
     */
    private val isChat get() = viewModel.isVodChatUi.value == true

    /**
     * Replaces the whole list, so a single full refresh is sent.
     */
    fun setVodData(data: List<TwiceVodViewData>, position: Int) {
        vodData.clear()
        vodData.addAll(data)
        currentPosition = position
        notifyDataSetChanged()
    }

    /**
     * The shown chat only grows or shrinks at its end while one VOD plays, so only that end is
     * notified.
     */
    fun setChatData(data: ArrayList<ChatAdapterData>) {
        val oldSize = chatData.size
        chatData = data
        // While the VOD list is shown, the new chat is stored without notification, so switching
        // to chat needs a full refresh.
        if (!isChat) return
        // Example: going from 10 to 13 items inserts 3 at position 10, and going from 10 to 7
        // removes 3 starting at 7. Equal sizes notify nothing, even if the contents differ.
        if (data.size > oldSize) {
            notifyItemRangeInserted(oldSize, data.size - oldSize)
        } else if (data.size < oldSize) {
            notifyItemRangeRemoved(data.size, oldSize - data.size)
        }
    }

    /**
     * Returns an empty string when no chat is loaded.
     */
    fun getLastChat(): CharSequence = chatData.lastOrNull()?.let { chatText(it) } ?: ""

    private fun chatText(chat: ChatAdapterData) = "${chat.username} : ${chat.text}"

    /**
     * In chat mode every row is TYPE_CHAT, so currentPosition has no effect.
     */
    override fun getItemViewType(position: Int): Int = when {
        isChat -> TYPE_CHAT
        position == currentPosition -> TYPE_CURRENT_VOD
        else -> TYPE_VOD
    }

    /**
     * Chat rows have no name or date views, so those holder fields are null, and onBindViewHolder
     * writes them with ?. .
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        TYPE_CHAT -> TwiceItemChatBinding.inflate(inflater, parent, false)
            .run { ViewHolder(root, chatTextView, null, null) }
        TYPE_CURRENT_VOD -> ItemTwiceCurrentVodBinding.inflate(inflater, parent, false)
            .run { ViewHolder(root, vodItemTitle, vodItemName, vodItemDate) }
        else -> ItemTwiceVodBinding.inflate(inflater, parent, false)
            .run { ViewHolder(root, vodItemTitle, vodItemName, vodItemDate) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isChat) {
            holder.title.text = chatText(chatData[position])
            // A recycled holder may still carry a VOD click listener, so it is cleared for chat
            // rows.
            holder.itemView.setOnClickListener(null)
            return
        }
        val vod = vodData[position]
        holder.title.text = vod.title
        holder.name?.text = vod.analNick
        holder.date?.text = vod.recDate
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time, so the posted index follows later
            // moves; it is NO_POSITION (-1) if the row was removed before the click.
            rxEventBus.post(SelectVodListItem(holder.bindingAdapterPosition))
        }
    }

    override fun getItemCount(): Int = if (isChat) chatData.size else vodData.size

    companion object {
        private const val TYPE_VOD = 0
        private const val TYPE_CURRENT_VOD = 1
        private const val TYPE_CHAT = 2
    }
}

/*
 * Lists emoticon image files stored under the app's files directory as clickable buttons in a
 * RecyclerView. The constructor loads the list from disk right away. Later, refreshData can rescan
 * the folder or updateEmojiData can swap in a given list. Each row loads its image file with Glide
 * and passes its entry to the listener supplied at construction.
 */
package kr.co.braterex.twice.ui.wow.chat.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.TwiceItemEmojiButtonBinding

class EmojiButtonAdapter(context: Context, val listener: (EmojiAdapterData) -> Unit) : RecyclerView.Adapter<EmojiButtonAdapter.EmojiButtonViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * This is the backing list for every row, and both refreshData and updateEmojiData clear it
     * and replace its contents.
     */
    private val emojiDataList = ArrayList<EmojiAdapterData>()

    init {
        refreshData(context)
    }

    /**
     * Rebuilds the list from the folder and redraws every row.
     */
    fun refreshData(context: Context) {
        emojiDataList.clear()
        // The folder path is relative to context.filesDir, which is app-private storage.
        val emoticonsDir = File(context.filesDir, EmoticonDownloader.EMOTICON_FILE_PATH)
        if (emoticonsDir.exists()) {
            // listFiles returns null when the path is not a readable directory, and the safe call
            // then leaves the list empty. File order is whatever the file system returns.
            emoticonsDir.listFiles()?.forEach { file ->
                if (file.name !in setOf("2000.png", "3000.png", "1000.png", "1500.png", "500.png")) {
                    emojiDataList.add(EmojiAdapterData(file.name, file.path))
                }
            }
        }
        // A full redraw is needed because the whole list may have changed.
        notifyDataSetChanged()
    }

    sealed class EmojiButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(emojiAdapterData: EmojiAdapterData, listener: (EmojiAdapterData) -> Unit)

        class NormalEmojiButtonViewHolder(
            private val binding: TwiceItemEmojiButtonBinding
        ) : EmojiButtonViewHolder(binding.root) {

            override fun bind(emojiAdapterData: EmojiAdapterData, listener: (EmojiAdapterData) -> Unit) {
                Glide.with(binding.root.context)
                    .load(File(emojiAdapterData.uri))
                    .into(binding.imageView2)

                // The click listener is set again on every bind, so a recycled row reports the
                // entry it currently shows.
                binding.imageView2.setOnClickListener {
                    listener(emojiAdapterData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiButtonViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<TwiceItemEmojiButtonBinding>(inflater, R.layout.twice_item_emoji_button, parent, false)
        return EmojiButtonViewHolder.NormalEmojiButtonViewHolder(binding)
    }

    override fun getItemCount() = emojiDataList.size

    override fun onBindViewHolder(holder: EmojiButtonViewHolder, position: Int) {
        holder.bind(emojiDataList[position], listener)
    }

    /**
     * The given items are copied into the backing list without reading the folder, so later
     * changes to the caller's list are not reflected here.
     */
    fun updateEmojiData(emojiData: List<EmojiAdapterData>) {
        emojiDataList.clear()
        emojiDataList.addAll(emojiData)
        notifyDataSetChanged()
    }

}

/*
 * Shows news flash items in a list whose diffs are computed off the main thread from the callback
 * below. Row 0 always uses an empty header view, and every later row n binds list element n as a
 * content row. A content row shows the article's time and title, and tapping the title opens the
 * article URL in a custom tab.
 */
package kr.co.braterex.twice.ui.wow.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Locale
import kr.co.braterex.twice.databinding.ItemNewFlashEmptyHeaderBinding
import kr.co.braterex.twice.databinding.ItemNewsFlashBinding
import kr.co.braterex.twice.net.data.garvitix.GarvitixNewsFlashData
import kr.co.braterex.twice.ui.wow.customtab.launchChromeCustomTab

class NewsFlashAdapter(
    context: Context,
    private val inflater: LayoutInflater = LayoutInflater.from(context)
) : ListAdapter<GarvitixNewsFlashData, NewsFlashAdapter.NewsFlashViewHolder>(AsyncDifferConfig.Builder(callback).build()) {

    companion object {

        /**
         * Rows count as the same article when articleID matches, and as unchanged when the items
         * are equal by equals, so only changed rows rebind.
         */
        val callback = object : DiffUtil.ItemCallback<GarvitixNewsFlashData>() {
            override fun areItemsTheSame(
                oldItem: GarvitixNewsFlashData,
                newItem: GarvitixNewsFlashData
            ): Boolean {
                return oldItem.articleID == newItem.articleID
            }

            override fun areContentsTheSame(
                oldItem: GarvitixNewsFlashData,
                newItem: GarvitixNewsFlashData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Setting submits the list for asynchronous diffing, so reading it straight after a set can
     * still return the previous currentList.
     */
    var list: List<GarvitixNewsFlashData>
        set(value) = submitList(value)
        get() = currentList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsFlashViewHolder {
        return when (viewType) {
            0 -> {
                NewsFlashHeaderViewHolder(
                    ItemNewFlashEmptyHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                NewsFlashContentViewHolder(
                    ItemNewsFlashBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: NewsFlashViewHolder,
        position: Int
    ) {
        when (holder) {
            is NewsFlashContentViewHolder -> {
                holder.bind(list[position])
            }
            is NewsFlashHeaderViewHolder -> {}
        }
    }

    /**
     * The view type depends only on position, so row 0 is the header even when the list holds
     * data.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    sealed class NewsFlashViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class NewsFlashHeaderViewHolder(binding: ItemNewFlashEmptyHeaderBinding) :
        NewsFlashViewHolder(binding.root)

    class NewsFlashContentViewHolder(private val binding: ItemNewsFlashBinding) :
        NewsFlashViewHolder(binding.root) {

        fun bind(item: GarvitixNewsFlashData) {
            binding.newsFlashTime.text = toTime(item.articleDate)
            binding.newsFlashContent.text = item.title
            // Each bind replaces the listener, so a recycled row opens the URL of the item it now
            // shows.
            binding.newsFlashContent.setOnClickListener {
                it.context.launchChromeCustomTab(item.url)
            }
        }

        /**
         * Reformats "yyyy-MM-dd HH:mm" text to "HH:mm". If parsing fails, the last five characters
         * are returned, for example "x 09:30" gives "09:30", and shorter text comes back whole.
         */
        private fun toTime(dateText: String) =
            try {
                // The formatters are local, so no SimpleDateFormat instance is shared between
                // calls.
                val src = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA)
                val dst = SimpleDateFormat("HH:mm", Locale.KOREA)
                val date = src.parse(dateText)
                date?.run {
                    dst.format(this)
                } ?: dateText.takeLast(5)
            } catch (e: Exception) {
                // The raw text is attached before the exception is recorded, so the report shows
                // which input failed.
                Firebase.crashlytics.setCustomKey("date", dateText)
                Firebase.crashlytics.recordException(e)

                dateText.takeLast(5)
            }
    }
}

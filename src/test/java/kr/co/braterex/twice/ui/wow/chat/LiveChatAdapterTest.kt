/*
 * Tests LiveChatAdapter on its own, outside any screen. Rows are built as ChatAdapterData, bound
 * into holders created against a RecyclerView with a LinearLayoutManager, and read back through
 * their TextViews. The context wraps the application in AppTheme so that the adapter's layouts can
 * resolve theme attributes. bind can reuse a holder, which lets a test see whether one row's state
 * leaks into the next binding.
 */
package kr.co.braterex.twice.ui.wow.chat

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kr.co.braterex.twice.R
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FontSizeRatio
import kr.co.braterex.twice.util.rx.event.RxEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val bus = RxEventBus()
    private val adapter = LiveChatAdapter(context, bus)
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    /**
     * Only the key, time and emoji vary: the text is "hello <key>" from Viewer Two. The default
     * timestamp 0 shows as [09:00], the epoch in Korea's UTC+9.
     */
    private fun row(key: String, timestamp: Long = 0L, emoji: String = "") =
        ChatAdapterData(key, "hello $key", emoji, timestamp, "Viewer Two", "", "FREE_USER", FontSizeRatio.MEDIUM_RATIO,
            userKey = "viewer2-uid2")

    /**
     * With no holder given, a fresh holder is made for the view type at that position. Passing one
     * rebinds it, as recycling would.
     */
    private fun bind(position: Int, holder: LiveChatAdapter.ChatViewHolder =
        adapter.createViewHolder(parent, adapter.getItemViewType(position))): LiveChatAdapter.ChatViewHolder {
        adapter.bindViewHolder(holder, position)
        return holder
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rowTimeIsHourAndMinuteInKorea() {
        // 15:07 UTC is 00:07 the next day in Korea (UTC+9).
        adapter.updateChatData(arrayListOf(row("a", timestamp = 15 * 3_600_000L + 7 * 60_000L)))
        assertEquals("[00:07] Viewer Two", bind(0).itemView.text(R.id.textView))
        // getLastChat uses the same time and name prefix, followed by the message text.
        assertEquals("[00:07] Viewer Two : hello a", adapter.getLastChat())
    }

    @Test
    fun emojiRowWithoutItsFileShowsTheTextNotTheRecycledRow() {
        // Only smile.png exists, and it is one byte long; the emoji "gone" has no file.
        val dir = File(context.filesDir, "Emoticons").apply { mkdirs() }
        File(dir, "smile.png").writeBytes(ByteArray(1))
        adapter.updateChatData(arrayListOf(row("a", emoji = "smile"), row("b", emoji = "gone")))
        val holder = bind(0)
        // A row whose emoji file exists shows only the name and colon, without its text.
        assertEquals("[09:00] Viewer Two :", holder.itemView.text(R.id.chatTextView))
        // Rebinding the same holder to a row whose file is missing must hide the image and bring
        // the text back.
        assertEquals(View.GONE, bind(1, holder).itemView.findViewById<View>(R.id.imageView3).visibility)
        assertEquals("[09:00] Viewer Two : hello b", holder.itemView.text(R.id.chatTextView))
    }

    @Test
    fun batchesAddedAtTheHeadAreAnnouncedWhole() {
        var announced = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
        })
        // The second batch goes in at position 0, ahead of the first; the insert counts must add
        // up to all four rows.
        adapter.addChatData(arrayListOf(row("b"), row("a")), 0)
        adapter.addChatData(arrayListOf(row("d"), row("c")), 0)
        assertEquals(4, adapter.itemCount)
        assertEquals(adapter.itemCount, announced)
    }
}

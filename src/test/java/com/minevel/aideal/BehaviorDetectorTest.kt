/*
 * Checks that BehaviorDetector reports scrolls of a RecyclerView, a ListView and a GridView to its
 * callback as content height, view width and scroll offset. It also checks that
 * BadgePositionOverride converts strings both ways and falls back on unknown input. The views are
 * measured and laid out by hand because no window attaches them, and without a layout they would
 * have no size and no rows to scroll.
 */
package com.minevel.aideal

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BehaviorDetectorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun recyclerScrollsAfterTheFirstReachTheLogger() {
        val scrolls = mutableListOf<List<Int>>()
        // The recycler holds 50 rows of 40 px in a 100 by 200 viewport, so it has room to scroll.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 50
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(context).apply { layoutParams = ViewGroup.LayoutParams(100, 40) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 200)
        }
        // The callback gets height, width and offset in that order, and each call is kept as one
        // list for comparison.
        BehaviorDetector(context) { height, width, offset -> scrolls.add(listOf(height, width, offset)) }.setScrollableView(list)

        // Two scrolls of 30 px give a single report with offset 30 + 30 = 60, so the first scroll
        // is not passed to the callback.
        list.scrollBy(0, 30)
        list.scrollBy(0, 30)
        assertEquals(listOf(listOf(list.computeVerticalScrollRange(), 100, 60)), scrolls)
    }

    @Test
    fun listAndGridScrollsReportTheirContentHeightAndOffset() {
        val rows = object : BaseAdapter() {
            override fun getCount() = 50
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                convertView ?: TextView(context).apply { layoutParams = AbsListView.LayoutParams(100, 40) }
        }
        // With no divider the rows stack at exactly 40 px: 50 × 40 = 2000 for the list. The grid's
        // two columns make 25 rows, so 25 × 40 = 1000.
        val list = ListView(context).apply { adapter = rows; divider = null }
        val grid = GridView(context).apply { adapter = rows; numColumns = 2 }
        for (view in listOf(list, grid)) {
            val scrolls = mutableListOf<List<Int>>()
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 200, 200)
            BehaviorDetector(context) { height, width, offset -> scrolls.add(listOf(height, width, offset)) }.setScrollableView(view)
            // Only the last report is compared, because the views may report more than once before
            // the scroll settles.
            view.scrollListBy(30)
            assertEquals(listOf(if (view === list) 2000 else 1000, 200, 30), scrolls.last())
        }
    }

    @Test
    fun badgePositionsRoundTrip() {
        assertEquals(BadgePositionOverride.TopRight, BadgePositionOverride.fromString("right_top"))
        assertEquals("right_top", BadgePositionOverride.TopRight.toString())
        // A string that matches no position maps to DEFAULT and does not throw.
        assertEquals(BadgePositionOverride.DEFAULT, BadgePositionOverride.fromString("middle"))
    }
}

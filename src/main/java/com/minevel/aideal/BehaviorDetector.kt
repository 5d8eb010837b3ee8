/*
 * Feeds touches and scrolls to a BehaviorLogger. Each touch goes to a gesture detector and a scale
 * detector that share one listener. setScrollableView gives that listener the view and attaches a
 * scroll callback chosen by the view's type. Every callback reports content height, view width and
 * vertical offset.
 */
package com.minevel.aideal

import android.content.Context
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

/**
 * Detect a set of user actions
 */
class BehaviorDetector(context: Context, private val behaviorLogger: BehaviorLogger) {
    private val aidGestureListener = BehaviorListener()
    private val scaleGestureDetector = ScaleGestureDetector(context, aidGestureListener)
    private val gestureDetector = GestureDetector(context, aidGestureListener)

    fun onTouchEvent(ev: MotionEvent) {
        gestureDetector.onTouchEvent(ev)
        scaleGestureDetector.onTouchEvent(ev)
    }

    fun setScrollableView(scrollView: View?) {
        aidGestureListener.setView(scrollView)
        // ListView and GridView extend AbsListView, so their branches must come first; all three
        // compute the same thing. A null view, or any non-RecyclerView below API 23, gets no
        // scroll callback.
        when {
            scrollView is RecyclerView -> {
                scrollView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // RecyclerView also calls onScrolled after a layout pass with zero deltas;
                    // skipping the first call drops that one report.
                    var firstScrolledEvent = true
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (firstScrolledEvent) {
                            firstScrolledEvent = false
                            return
                        }
                        behaviorLogger.scroll(
                            recyclerView.computeVerticalScrollRange(),
                            recyclerView.width,
                            recyclerView.computeVerticalScrollOffset()
                        )
                    }
                })
            }

            // View.setOnScrollChangeListener exists only from API 23, hence the version check in
            // these branches.
            scrollView is WebView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                    val webview = view as WebView
                    // contentHeight is in unscaled CSS pixels, while width and scrollY are view
                    // pixels.
                    behaviorLogger.scroll(webview.contentHeight, webview.width, scrollY)
                }
            }
            scrollView is ListView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
                    val listView = view as ListView
                    val (range, offset) = listView.scrollRangeAndOffset()
                    behaviorLogger.scroll(range, listView.width, offset)
                }
            }
            scrollView is GridView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
                    val gridView = view as GridView
                    val (range, offset) = gridView.scrollRangeAndOffset()
                    behaviorLogger.scroll(range, gridView.width, offset)
                }
            }
            scrollView is AbsListView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
                    val absListView = view as AbsListView
                    val (range, offset) = absListView.scrollRangeAndOffset()
                    behaviorLogger.scroll(range, absListView.width, offset)
                }
            }
        }
    }

    // List views keep their own scroll at 0 and move their rows, so the content height and offset
    // are estimated from the rows laid out, as RecyclerView's scrollbar does.
    private fun AbsListView.scrollRangeAndOffset(): Pair<Int, Int> {
        // With no rows laid out, the view's own height stands in for the range and the offset is
        // 0.
        val first = getChildAt(0) ?: return height to 0
        // Average height per child, from the first child's top to the last child's bottom; 5
        // children spanning 0 to 500 give 100.
        val perItem = (getChildAt(childCount - 1).bottom - first.top).toFloat() / childCount
        // With perItem 100 and 40 items, the range is 4000; with firstVisiblePosition 12,
        // paddingTop 0 and first.top -30, the offset is 1200 + 0 + 30 = 1230.
        return (perItem * count).toInt() to Math.round(firstVisiblePosition * perItem + paddingTop - first.top)
    }
}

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
        when {
            scrollView is RecyclerView -> {
                scrollView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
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

            scrollView is WebView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                    val webview = view as WebView
                    behaviorLogger.scroll(webview.contentHeight, webview.width, scrollY)
                }
            }
            scrollView is ListView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                    val listView = view as ListView
                    behaviorLogger.scroll(listView.height, listView.width, scrollY)
                }
            }
            scrollView is GridView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                    val gridView = view as GridView
                    behaviorLogger.scroll(gridView.height, gridView.width, scrollY)
                }
            }
            scrollView is AbsListView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                scrollView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                    val absListView = view as AbsListView
                    behaviorLogger.scroll(absListView.height, absListView.width, scrollY)
                }
            }
        }
    }
}

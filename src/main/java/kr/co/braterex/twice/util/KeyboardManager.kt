package kr.co.braterex.twice.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable

/**
 * Soft-keyboard state of an activity, read from the visible part of its window on every layout.
 */
object KeyboardManager {

    enum class KeyboardStatus {
        OPEN, CLOSED
    }

    /**
     * Emits (OPEN, keyboard height in px) or (CLOSED, 0) whenever the state or height changes.
     * A covered part of more than 15% of the window counts as the keyboard.
     */
    fun status(activity: Activity): Observable<Pair<KeyboardStatus, Int>> =
        Observable.create<Pair<KeyboardStatus, Int>> { emitter ->
            val rootView: View = activity.window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val visible = Rect()
                rootView.getWindowVisibleDisplayFrame(visible)
                val height = rootView.rootView.height
                val covered = height - visible.bottom
                if (covered > height * 0.15) {
                    emitter.onNext(KeyboardStatus.OPEN to covered)
                } else {
                    emitter.onNext(KeyboardStatus.CLOSED to 0)
                }
            }
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }.distinctUntilChanged()
}

/*
 * Floating-window view that shows the VodService player with a control bar, a return button and a
 * close button. The layout is inflated and wired once in init. The service then attaches the
 * ExoPlayer with setPlayer on SHOW and detaches it with removePlayer on CLOSE or FINISH. Both
 * buttons detach the player themselves before sending BACK_TO_ACTIVITY or FINISH to the service.
 */
package kr.co.braterex.twice.ui.vod.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import kr.co.braterex.twice.R
import kr.co.braterex.twice.ui.window.StandOutWindow
import kr.co.braterex.twice.ui.window.ui.Window
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.event.WindowGestureEvent

class VodWindow @JvmOverloads constructor(
  context: StandOutWindow,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Window(context, attrs, defStyleAttr) {

  init {
    // getSystemService returns a plain object, hence the cast; inflating with this window as root
    // attaches the layout, so the findViewById calls below can find its views.
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).apply {
      this as LayoutInflater
      inflate(R.layout.twice_window_vod, this@VodWindow)
    }
    createView()
  }

  private fun createView() {
    val controllerVod = findViewById<PlayerControlView>(R.id.twice_window_vod_player_control)
    controllerVod.show()

    findViewById<AppCompatImageButton>(R.id.twice_window_controller_pip).setOnClickListener {
      removePlayer()
      VodService.backToActivity(this.context)
    }

    findViewById<AppCompatImageButton>(R.id.twice_window_controller_close).setOnClickListener {
      removePlayer()
      VodService.finishWindow(context)
    }

    // Each single tap confirmed by the window's gesture handling toggles the controls; the
    // subscription lives in the window's disposable.
    rxEvent.observe(WindowGestureEvent.WindowSingleTapConfirmed::class.java)
      .subscribe {
        if (controllerVod.isVisible) {
          controllerVod.hide()
        } else {
          controllerVod.show()
        }
      }
      .addTo(disposable)

    // Drags on the player view move the window.
    setMoveTouchEvent(findViewById(R.id.twiceWindowVodPlayerView))
  }

  fun setPlayer(exoPlayer: ExoPlayer) {
    val playerViewVod = findViewById<StyledPlayerView>(R.id.twiceWindowVodPlayerView)
    val controllerVod = findViewById<PlayerControlView>(R.id.twice_window_vod_player_control)

    playerViewVod.player = exoPlayer
    controllerVod.player = exoPlayer
    controllerVod.show()
  }

  fun removePlayer() {
    val playerViewVod = findViewById<StyledPlayerView>(R.id.twiceWindowVodPlayerView)
    val controllerVod = findViewById<PlayerControlView>(R.id.twice_window_vod_player_control)

    // Nulling the player only unbinds the views; the player itself is released by ExoManager when
    // VodService is destroyed.
    playerViewVod.player = null
    controllerVod.player = null
  }
}

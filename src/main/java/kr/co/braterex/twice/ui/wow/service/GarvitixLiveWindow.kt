/*
 * Hosts a live video player inside a floating window managed by a StandOutWindow service. A player
 * view and a control view share one ExoPlayer, which setPlayer attaches and removePlayer detaches.
 * The PiP button detaches the player and returns to the activity, while the close button pauses,
 * detaches and finishes the window. Single-tap gesture events toggle the controls.
 * Streaming-status events from the service are saved to TwicePreferences and switch the camera-off
 * overlay, and setPlayer reads that saved value back so a newly attached player shows the current
 * state.
 */
package kr.co.braterex.twice.ui.wow.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import kr.co.braterex.twice.R
import kr.co.braterex.twice.ui.window.StandOutWindow
import kr.co.braterex.twice.ui.window.ui.Window
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.rx.addToForView
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.WindowGestureEvent

class GarvitixLiveWindow : Window {
    constructor(context: StandOutWindow): this(context, null, 0)
    constructor(context: StandOutWindow, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The layout must be inflated before createView, because createView looks up every child by id
     * and those lookups would fail on an empty view.
     */
    constructor(context: StandOutWindow, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.twice_window_live, this)
        createView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shows the controls again each time the window is attached, so a re-shown window does not
        // come back with hidden controls.
        findViewById<PlayerControlView>(R.id.twice_window_player_control).show()
    }

    private fun createView() {
        val controlView = findViewById<PlayerControlView>(R.id.twice_window_player_control)

        controlView.show()
        // Detaches the player without pausing it, unlike the close button below.
        findViewById<AppCompatImageButton>(R.id.twice_window_controller_pip).setOnClickListener {
            removePlayer()
            GarvitixLiveService.backToActivity(context)
        }
        // Pausing must come before removePlayer: stopPlayer reaches the player only through the
        // views, and after detaching both views hold null, so nothing would be paused.
        findViewById<AppCompatImageButton>(R.id.twice_window_controller_close).setOnClickListener {
            stopPlayer()
            removePlayer()
            GarvitixLiveService.finishWindow(context)
        }

        // Each confirmed single tap flips the controls, so visible controls hide and hidden ones
        // show.
        rxEvent.observe(WindowGestureEvent.WindowSingleTapConfirmed::class.java)
            .subscribe { event ->
                if (controlView.isVisible) {
                    controlView.hide()
                } else {
                    controlView.show()
                }
            }.addToForView(disposable)

        (context as GarvitixLiveService).rxEventBus.observe(LiveServiceEvent.StreamingStatus::class.java)
            .compose(applySchedulers())
            .subscribe(
                { event ->
                    TwicePreferences.saveStreamingStatus(context, event.isStart)

                    // The status is saved before the overlay changes, so setPlayer later reads
                    // this value; isStart true hides cam_off_group and false shows it.
                    if (event.isStart) {
                        findViewById<Group>(R.id.cam_off_group).visibility = View.GONE
                    } else {
                        findViewById<Group>(R.id.cam_off_group).visibility = View.VISIBLE
                    }
                },
                {}
            )
            .addToForView(disposable)

        val view = findViewById<StyledPlayerView>(R.id.twice_window_live_player)
        setMoveTouchEvent(view)
    }

    /**
     * Binds the same player to both views and restores the overlay from the saved streaming status
     * rather than waiting for the next status event.
     */
    fun setPlayer(exoPlayer: ExoPlayer) {
        val playerView = findViewById<StyledPlayerView>(R.id.twice_window_live_player)
        val controlView = findViewById<PlayerControlView>(R.id.twice_window_player_control)

        playerView.player = exoPlayer
        controlView.player = exoPlayer
        controlView.show()

        if (TwicePreferences.loadStreamingStatus(context)) {
            findViewById<Group>(R.id.cam_off_group).visibility = View.GONE
        } else {
            findViewById<Group>(R.id.cam_off_group).visibility = View.VISIBLE
        }

        setMoveTouchEvent(playerView)
    }

    /**
     * Only unbinds the views, so playback state is left as it was and the player can be bound
     * again with setPlayer.
     */
    fun removePlayer() {
        val playerView = findViewById<StyledPlayerView>(R.id.twice_window_live_player)
        val controlView = findViewById<PlayerControlView>(R.id.twice_window_player_control)

        playerView.player = null
        controlView.player = null
    }

    /**
     * Pauses through whatever player the views hold; if none is attached, the safe calls do
     * nothing, and when both views share one player the second assignment repeats the first.
     */
    fun stopPlayer() {
        val playerView = findViewById<StyledPlayerView>(R.id.twice_window_live_player)
        val controlView = findViewById<PlayerControlView>(R.id.twice_window_player_control)

        playerView.player?.playWhenReady = false
        controlView.player?.playWhenReady = false
    }
}

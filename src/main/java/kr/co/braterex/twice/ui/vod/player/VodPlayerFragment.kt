/*
 * Shows video-on-demand playback from an ExoPlayer that the activity's shared view model supplies,
 * with a custom controller overlay on top. Each onResume binds the player, routes touches to tap,
 * drag and pinch handling, and turns controller buttons into RxEventBus events or shared
 * view-model state. An analytics listener starts, stops and seeks the VOD chat to match playback.
 * The playback position goes into the activity view model when the view is destroyed, and it is
 * restored once a player at position zero is emitted. Zoom comes from the fragment view model's
 * scale factor, and a drag pans the zoomed view within bounds.
 */
package kr.co.braterex.twice.ui.vod.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.PlayerControlView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.TwiceVodControllerBinding
import kr.co.braterex.twice.databinding.VodPlayerFragmentBinding
import kr.co.braterex.twice.ui.vod.TwiceVodActivityViewModel
import kr.co.braterex.twice.util.rx.event.ActivityEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.VodControllerEvent
import kr.co.braterex.twice.util.setScale

@AndroidEntryPoint
class VodPlayerFragment : Hilt_VodPlayerFragment() {

    private lateinit var binding: VodPlayerFragmentBinding
    private lateinit var controllerBinding: TwiceVodControllerBinding

    /**
     * Holds the player last emitted by the activity view model. It is set to null by removePlayer,
     * and onScroll pans only while it is non-null.
     */
    var player: ExoPlayer? = null
    /**
     * Kept so that the next player emission can detach this listener before it attaches a new one.
     */
    private var analyticsListener: AnalyticsListener? = null

    @Inject
    lateinit var rxEventBus: RxEventBus

    private val activityViewModel by activityViewModels<TwiceVodActivityViewModel>()
    private val viewModel by viewModels<VodPlayerFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VodPlayerFragmentBinding.inflate(inflater, container, false)
        // Binds the controller layout as the first child of the PlayerControlView, so the
        // controller buttons can be reached through controllerBinding.
        controllerBinding = TwiceVodControllerBinding.bind(binding.twicePlayerControl.getChildAt(0))
        return binding.root
    }

    private fun Fragment.isVertical(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()

        activatePlayer()
        initializeTouch()
        initializeVolumeAndBrightness()

        initView()

        // The chat button is selected while the chat UI is off, which is the reverse of the flag.
        activityViewModel.isVodChatUi.observe(viewLifecycleOwner) { chatUi ->
            controllerBinding.vodChat.isSelected = !chatUi
        }

        viewModel.scaleFactorData.observe(viewLifecycleOwner) {
            binding.twiceVodPlayer.setScale(it)
        }

        // touch event
        val gestureDetector = GestureDetector(requireContext(), touchGestureListener)
        val scaleDetector = ScaleGestureDetector(requireContext(), viewModel.scaleGestureListener)
        // A one-finger stream goes to the tap and scroll detector, and a stream with two or more
        // pointers goes to the pinch detector. Returning true keeps the whole stream coming to
        // this view. Each ACTION_UP also runs performClick, so the view still reports clicks for
        // accessibility.
        binding.twiceTouchView.setOnTouchListener { view, event ->
            if(event.pointerCount == 1){
                gestureDetector.onTouchEvent(event)
            } else if(event.pointerCount > 1){
                scaleDetector.onTouchEvent(event)
            }

            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            true
        }

        // playerControl
        controllerBinding.vodChat.setOnClickListener {
            // The selected state is flipped first, and the event then carries its inverse. A
            // selected button therefore means the chat is hidden.
            if(it is AppCompatImageButton){
                it.isSelected = !it.isSelected
                rxEventBus.post(VodControllerEvent.VodChatVisible(!it.isSelected))
            }
        }
        controllerBinding.vodPip.setOnClickListener {
            // On API 23 and later, picture-in-picture needs the overlay permission. Without it, an
            // alert is posted whose intent opens the overlay settings screen for this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(it.context)) {
                    val uri = Uri.parse("package:" + it.context.packageName)
                    val message = it.context.getString(R.string.message_pip)
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                    rxEventBus.post(ActivityEvent.AlertDialog("", message, intent))
                } else {
                    rxEventBus.post(VodControllerEvent.DoPipEvent)
                }
            }else{
                rxEventBus.post(VodControllerEvent.DoPipEvent)
            }
        }
        controllerBinding.vodRadio.setOnClickListener {
            // The radio view's visibility decides the toggle. The new state is copied into
            // isRadioState so that initView restores it on the next resume, and DoRadioEvent is
            // posted either way.
            if (binding.twiceRadio.visibility == View.VISIBLE) {
                activityViewModel.isRadioState.value = false
                binding.twiceRadio.visibility = View.GONE
            } else {
                activityViewModel.isRadioState.value = true
                binding.twiceRadio.visibility = View.VISIBLE
            }
            rxEventBus.post(VodControllerEvent.DoRadioEvent)
        }
        controllerBinding.vodLock.setOnClickListener {
            binding.twicePlayerControl.hide()
            rxEventBus.post(VodControllerEvent.DoLockEvent)
        }
        controllerBinding.vodSetting.setOnClickListener {
            rxEventBus.post(VodControllerEvent.ShowSetting)
        }
        controllerBinding.vodRotation.setOnClickListener {
            rxEventBus.post(VodControllerEvent.ChangeRotation)
        }

        // When the player is closed, playback pauses, and a home-key signal detaches the player
        // entirely.
        activityViewModel.playerClose.observe(viewLifecycleOwner) {
            binding.twiceVodPlayer.player?.playWhenReady = false
        }
        activityViewModel.homeKeyListener.observe(viewLifecycleOwner) {
            removePlayer()
        }
    }

    override fun onDestroyView() {
        // Saves the position so a later player emission can seek back to it. If no player is
        // attached, 0 is saved, which means nothing is restored.
        activityViewModel.playerPosition = binding.twiceVodPlayer.player?.currentPosition ?: 0L
        super.onDestroyView()
    }

    private fun activatePlayer() {
        // Reattaches a player kept from an earlier resume at once, without waiting for the
        // observer below.
        player?.let {
            binding.twiceVodPlayer.setPlayer(it)
            binding.twicePlayerControl.setPlayer(it)
            it.playWhenReady = true
        }
        // onResume can run many times under the same viewLifecycleOwner. Removing the old
        // observers first stops each resume from adding one more.
        activityViewModel.player.removeObservers(viewLifecycleOwner)
        activityViewModel.player.observe(viewLifecycleOwner) {
            player = it
            // Applies the shared speed to every emitted player, with 1x used when no speed is set.
            it?.setPlaybackParameters(PlaybackParameters(activityViewModel.speed.value ?: 1f))
            // The listener is attached only when isNewPlayer is set. This observer replaces the
            // one of an earlier onResume, and each emission replaces the listener added before.
            if (activityViewModel.isNewPlayer) {
                analyticsListener?.let { listener -> player?.removeAnalyticsListener(listener) }
                player?.addAnalyticsListener(object : AnalyticsListener {
                    override fun onPositionDiscontinuity(
                        eventTime: AnalyticsListener.EventTime,
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        // After a seek or other jump, the chat is moved to the new playback
                        // position.
                        activityViewModel.seekVodChat(eventTime.currentPlaybackPositionMs)
                        super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
                    }

                    override fun onPlaybackStateChanged(
                        eventTime: AnalyticsListener.EventTime,
                        state: Int
                    ) {
                        // Chat runs only when the player is READY and set to play. ENDED,
                        // buffering, idle and a paused READY all stop it.
                        when (state) {
                            Player.STATE_READY -> {
                                if (player?.playWhenReady == true) {
                                    activityViewModel.startVodChat(eventTime.currentPlaybackPositionMs)
                                } else {
                                    activityViewModel.stopVodChat()
                                }
                            }
                            Player.STATE_ENDED -> {
                                activityViewModel.stopVodChat()
                            }
                            else -> {
                                activityViewModel.stopVodChat()
                            }
                        }
                        super.onPlaybackStateChanged(eventTime, state)
                    }

                    override fun onPlayWhenReadyChanged(
                        eventTime: AnalyticsListener.EventTime,
                        playWhenReady: Boolean,
                        reason: Int
                    ) {
                        // A pause or resume while READY changes no state, so chat sync follows
                        // it here.
                        activityViewModel.stopVodChat()
                        // Chat is stopped first, then restarted at the current position only if
                        // play resumed while READY. Any other change of playWhenReady leaves it
                        // stopped.
                        if (playWhenReady && player?.playbackState == Player.STATE_READY) {
                            activityViewModel.startVodChat(eventTime.currentPlaybackPositionMs)
                        }
                        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
                    }
                }.also { listener -> analyticsListener = listener })
            }
            binding.twiceVodPlayer.setPlayer(it)
            binding.twicePlayerControl.setPlayer(it)
            // Restores the saved position only when the new player is still at 0. For example, a
            // saved value of 90000 makes the player seek to 90 s, and the saved value is cleared
            // so later emissions don't seek again.
            if (activityViewModel.playerPosition != 0L && it.currentPosition == 0L) {
                it.seekTo(activityViewModel.playerPosition)
                activityViewModel.playerPosition = 0L
            }
            it.playWhenReady = true
        }
    }

    private fun initView() {
        // A null radio state counts as off.
        if (activityViewModel.isRadioState.value == true) {
            binding.twiceRadio.visibility = View.VISIBLE
        } else {
            binding.twiceRadio.visibility = View.GONE
        }
    }

    private val touchGestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // A confirmed single tap, which excludes a double tap, toggles the controller between
        // shown and hidden.
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            val playerControl = binding.twicePlayerControl
            if (playerControl.isVisible) {
                playerControl.hide()
            } else {
                playerControl.show()
            }
            return super.onSingleTapConfirmed(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (player != null) {
                // keep the scaled player inside the bounds around its pivot
                binding.twiceVodPlayer.apply {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to make the view follow the finger.
                    var y = y + (-1 * distanceY)
                    var x = x + (-1 * distanceX)
                    var scale = viewModel.scaleFactorData.value ?: 1f

                    // At scale 1 the drag is ignored and the view does not move.
                    if(scale != 1f){
                        if (scale > 1f) {
                            // When zoomed in, (1 - scale) * pivot is negative, so each axis is
                            // held between that value and its negation. For example, scale 2 with
                            // pivotY 500 keeps y in [-500, 500].
                            y = if (y < (1f - scale) * pivotY) {
                                (1f - scale) * pivotY
                            } else if (y > (1f - scale) * pivotY * -1f) {
                                (1f - scale) * pivotY * -1f
                            } else {
                                y
                            }
                            this.y = y
                            x = if (x < (1f - scale) * pivotX) {
                                (1f - scale) * pivotX
                            } else if (x > (1f - scale) * pivotX * -1f) {
                                (1f - scale) * pivotX * -1f
                            } else {
                                x
                            }
                            this.x = x
                        } else if (scale < 1f) {
                            // When zoomed out, (1 - scale) * pivot is positive and the same clamp
                            // applies with the bounds swapped. For example, scale 0.5 with pivotX
                            // 400 keeps x in [-200, 200].
                            y = if (y > (1f - scale) * pivotY) {
                                (1f - scale) * pivotY
                            } else if (y < (1f - scale) * pivotY * -1f) {
                                (1f - scale) * pivotY * -1f
                            } else {
                                y
                            }
                            this.y = y
                            x = if (x > (1f - scale) * pivotX) {
                                (1f - scale) * pivotX
                            } else if (x < (1f - scale) * pivotX * -1f) {
                                (1f - scale) * pivotX * -1f
                            } else {
                                x
                            }
                            this.x = x
                        }
                    }
                }

            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /**
     * The top margin changes only when the layout params are MarginLayoutParams. The params are
     * then assigned back, which asks the view for a new layout.
     */
    private fun setTopMargin(view: View, topMargin: Int) {
        (view.layoutParams as? MarginLayoutParams)?.topMargin = topMargin
        val params = view.layoutParams as? MarginLayoutParams
        params?.topMargin = topMargin
        view.layoutParams = params
    }

    private fun initializeVolumeAndBrightness() {
    }

    private fun initializeTouch() {
        // Tapping the controller's own background hides it.
        binding.twicePlayerControl.setOnClickListener {
            (it as PlayerControlView).hide()
        }

    }

    /**
     * volValue is a percentage of the stream maximum, rounded to the nearest step. With a maximum
     * of 15, 40 gives 6. The player's audio usage value is passed as the stream, and flags 0 means
     * no system volume UI is shown.
     */
    private fun setVolume(context: Context, volValue: Int) {
        player?.let {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val value =
                ((audioManager.getStreamMaxVolume(it.audioAttributes.usage) * volValue) / 100f).roundToInt()
            audioManager.setStreamVolume(
                it.audioAttributes.usage,
                value,
                0
            )
        }
    }

    /**
     * Returns the current volume as a percentage of the maximum, so 6 of 15 gives 40. With no
     * player it returns 0.
     */
    private fun getVolume(context: Context): Float {
        player?.let {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = audioManager.getStreamMaxVolume(it.audioAttributes.usage).toFloat()
            val volume = audioManager.getStreamVolume(it.audioAttributes.usage).toFloat()
            return (volume / max) * 100f
        } ?: return 0f
    }

    /**
     * Maps the system brightness from its 0 to 255 range to a percentage, so 128 gives about 50.2.
     * A missing setting reads as 0.
     */
    private fun getSystemBrightness(context: Context): Float {
        return Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 0
        ).toFloat() / 255f * 100f
    }

    /**
     * Detaches the player from both views and drops the reference. It comes back only through a
     * later player emission, or through the next activatePlayer call if that player is set again.
     */
    private fun removePlayer() {
        player = null
        binding.twiceVodPlayer.setPlayer(null)
        binding.twicePlayerControl.setPlayer(null)
    }
}

/*
 * Displays a player supplied by the activity's view model in a player view and a control view, and
 * lets the user pan and zoom that view by touch. onResume does all the setup: activatePlayer
 * observes the shared player and moves listeners and view bindings to each new value, and the
 * controller buttons post events on the RxEventBus. The fragment keeps its own reference to the
 * current player so that removePlayer can detach the views and listeners. That happens when the
 * view is destroyed, on a home-key signal, or on one kind of playback error. The scale comes from
 * the fragment's view model, and onScroll uses it to bound panning.
 */
package kr.co.braterex.twice.ui.wow.player

import android.content.Intent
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.PlayerControlView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.ControllerGarvitixLiveBinding
import kr.co.braterex.twice.databinding.FragmentGarvitixPlayerBinding
import kr.co.braterex.twice.ui.wow.GarvitixPlayerViewModel
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.event.ActivityEvent
import kr.co.braterex.twice.util.rx.event.LiveControllerEvent
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.setScale

@AndroidEntryPoint
class GarvitixPlayerFragment : Hilt_GarvitixPlayerFragment() {

    private lateinit var binding: FragmentGarvitixPlayerBinding
    private lateinit var controllerBinding: ControllerGarvitixLiveBinding

    private val viewModel: GarvitixPlayerFragmentViewModel by viewModels()
    private val activityViewModel: GarvitixPlayerViewModel by activityViewModels()

    /**
     * Holds the Rx subscriptions added with addTo, scoped to this fragment through
     * AndroidLifecycleDisposable.
     */
    private val disposable = AndroidLifecycleDisposable(this)

    /**
     * The last non-null player the activity view model delivered. It is null before the first
     * delivery and again after removePlayer or a null delivery.
     */
    private var player: ExoPlayer? = null

    @Inject
    lateinit var rxEventBus: RxEventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGarvitixPlayerBinding.inflate(inflater, container, false)

        // The control view's first child is the inflated controller layout. Binding it gives
        // access to its buttons, and bind throws if the required ids are missing from that child.
        controllerBinding = ControllerGarvitixLiveBinding.bind(binding.twicePlayerControl.getChildAt(0))

        return binding.root
    }

    /**
     * Every observer, listener and subscription below is registered again on each resume, not once
     * per view.
     */
    override fun onResume() {
        super.onResume()
        activatePlayer()
        initializeTouch()

        // Scale values come from the view model's scale gesture listener, which the two-finger
        // detector below feeds.
        viewModel.scaleFactorData.observe(viewLifecycleOwner) {
            binding.twiceLivePlayer.setScale(it)
        }

        viewModel.radioMode.observe(viewLifecycleOwner) {
            if (it) {
                binding.twiceRadio.visibility = View.VISIBLE
            } else {
                binding.twiceRadio.visibility = View.GONE
            }
        }

        val gestureDetector = GestureDetector(requireContext(), touchGestureListener)
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), viewModel.scaleGestureListener)
        // One finger pans, two or more fingers zoom
        binding.twiceTouchView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event!!.pointerCount == 1) {
                    gestureDetector.onTouchEvent(event)
                } else if (event.pointerCount > 1) {
                    scaleGestureDetector.onTouchEvent(event)
                }
                // On ACTION_UP, performClick reports the touch as a click. Returning true for
                // every event keeps the whole gesture coming to this view.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {}
                    MotionEvent.ACTION_MOVE -> {}
                    MotionEvent.ACTION_UP -> {
                        view!!.performClick()
                    }
                }
                return true
            }
        })

        // From Android M on, reduce and PiP need the overlay permission. Without it, an
        // AlertDialog event carries an intent to this package's overlay settings screen. Below M
        // there is no runtime check, so the event is posted directly.
        controllerBinding.liveReduce.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(it.context)) {
                    rxEventBus.post(
                        ActivityEvent.AlertDialog(
                            title = "",
                            message = it.context.getString(R.string.message_pip),
                            intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + it.context.packageName)
                            )
                        )
                    )
                } else {
                    rxEventBus.post(LiveControllerEvent.DoReduceEvent)
                }
            } else {
                rxEventBus.post(LiveControllerEvent.DoReduceEvent)
            }
        }

        // The same overlay gate as reduce, posting DoPipEvent instead.
        controllerBinding.livePip.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(it.context)) {
                    rxEventBus.post(
                        ActivityEvent.AlertDialog(
                            title = "",
                            message = it.context.getString(R.string.message_pip),
                            intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + it.context.packageName)
                            )
                        )
                    )
                } else {
                    rxEventBus.post(LiveControllerEvent.DoPipEvent)
                }
            } else {
                rxEventBus.post(LiveControllerEvent.DoPipEvent)
            }
        }

        controllerBinding.liveRadio.setOnClickListener {
            // A null value counts as false, so the first tap turns radio mode on. postValue
            // applies later on the main thread, so the overlay changes after DoRadioEvent has
            // already been posted.
            viewModel.radioMode.postValue(!(viewModel.radioMode.value ?: false))
            rxEventBus.post(LiveControllerEvent.DoRadioEvent)
        }

        controllerBinding.liveRotation.setOnClickListener {
            rxEventBus.post(LiveControllerEvent.ChangeRotation)
        }

        activityViewModel.playerClose.observe(viewLifecycleOwner) {
            // This only pauses the bound player; it does not release it or clear the views.
            binding.twiceLivePlayer.player?.playWhenReady = false
        }

        activityViewModel.homeKeyListener.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset before removal so that a later observer, which LiveData gives
                // the latest value, does not see true again and remove the player a second time.
                activityViewModel.homeKeyListener.value = false
                removePlayer()
            }
        }

        // Errors from the bus are ignored by the empty error handler.
        rxEventBus.observe(LiveServiceEvent::class.java)
            .compose(applySchedulers())
            .subscribe({
                when (it) {
                    is LiveServiceEvent.InAppPipClose -> {
                        // Only the views are rebound here. The player field and this fragment's
                        // listeners are not updated.
                        activityViewModel.player.value?.let {
                            binding.twiceLivePlayer.setPlayer(it)
                            binding.twicePlayerControl.setPlayer(it)
                        }
                    }

                    else -> {}
                }
            }, {

            }).addTo(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The service's player outlives this view, so it lets go of the views and listeners here.
        removePlayer()
    }

    private fun activatePlayer() {
        // A player kept from an earlier resume is rebound and restarted at once, before the
        // observer below delivers again.
        player?.let {
            binding.twiceLivePlayer.setPlayer(it)
            binding.twicePlayerControl.setPlayer(it)
            it.playWhenReady = true
        }

        // The earlier observers are removed first, so repeated resumes do not stack observers on
        // the same LiveData.
        activityViewModel.player.removeObservers(viewLifecycleOwner)
        activityViewModel.player.observe(viewLifecycleOwner) {
            if (it != null) {
                player = it
                // Each non-null delivery attaches both listeners and starts playback. Any previous
                // player's listeners are not removed on this path.
                player!!.addAnalyticsListener(listener)
                binding.twiceLivePlayer.setPlayer(player!!)
                binding.twicePlayerControl.setPlayer(player!!)
                player!!.addListener(playingListener)
                player!!.setPlayWhenReady(true)
            } else {
                // A null player clears both views, and the old player lets go of this fragment's
                // listeners.
                player?.removeAnalyticsListener(listener)
                player?.removeListener(playingListener)
                player = it
                binding.twiceLivePlayer.setPlayer(player)
                binding.twicePlayerControl.setPlayer(player)
            }
        }
        // The cam-off group is shown only while the live stream is off.
        activityViewModel.liveStreamingStatus.observe(viewLifecycleOwner) {
            binding.camOffGroup.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The saved status sets the visibility now. If the LiveData already holds a value, its
        // observer has run just before and is overridden; later changes then replace this value.
        if (TwicePreferences.loadStreamingStatus(requireContext())) {
            binding.camOffGroup.visibility = View.GONE
        } else {
            binding.camOffGroup.visibility = View.VISIBLE
        }
    }

    private fun initializeTouch() {
        // A tap on the control view hides it. A single tap on the touch view toggles it instead.
        binding.twicePlayerControl.setOnClickListener {
            (it as PlayerControlView).hide()
        }
    }

    private val touchGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Pans the scaled player, keeping it within the bounds allowed by the scale factor
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (player != null) {
                val playerView = binding.twiceLivePlayer
                // The distances are negated because onScroll reports the previous point minus the
                // current one, so the view follows the finger.
                var newY = playerView.y + -1f * distanceY
                var newX = playerView.x + -1f * distanceX
                // An unset scale counts as 1, and at exactly 1 the view does not pan.
                val scaleFactor = viewModel.scaleFactorData.value ?: 1f

                if (scaleFactor == 1f) {

                } else if (scaleFactor > 1f) {
                    // When zoomed in, each offset is clamped to the range from (1 − s)·pivot to (s
                    // − 1)·pivot. For example, with s = 2 and pivotY = 300, y stays within
                    // −300..300, so a newY of −450 becomes −300.
                    if (newY < (1 - scaleFactor) * playerView.pivotY) {
                        newY = (1 - scaleFactor) * playerView.pivotY
                    } else {
                        if (newY > (scaleFactor - 1) * playerView.pivotY) {
                            newY = (scaleFactor - 1) * playerView.pivotY
                        }
                    }

                    playerView.y = newY
                    if (newX < (1 - scaleFactor) * playerView.pivotX) {
                        newX = (1 - scaleFactor) * playerView.pivotX
                    } else {
                        if (newX > (scaleFactor - 1) * playerView.pivotX) {
                            newX = (scaleFactor - 1) * playerView.pivotX
                        }
                    }

                    playerView.x = newX
                } else if (scaleFactor < 1f) {
                    // When zoomed out, the bounds swap sign. With s = 0.5 and pivotY = 300, y is
                    // held within −150..150, so the shrunken view stays inside its original area.
                    if (newY > (1 - scaleFactor) * playerView.pivotY) {
                        newY = (1 - scaleFactor) * playerView.pivotY
                    } else {
                        if (newY < (scaleFactor - 1) * playerView.pivotY) {
                            newY = (scaleFactor - 1) * playerView.pivotY
                        }
                    }

                    playerView.y = newY
                    if (newX > (1 - scaleFactor) * playerView.pivotX) {
                        newX = (1 - scaleFactor) * playerView.pivotX
                    } else {
                        if (newX < (scaleFactor - 1) * playerView.pivotX) {
                            newX = (scaleFactor - 1) * playerView.pivotX
                        }
                    }

                    playerView.x = newX
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // A confirmed single tap, which is one not followed by a second tap, toggles the
            // controller.
            if (binding.twicePlayerControl.isVisible) {
                binding.twicePlayerControl.hide()
            } else {
                binding.twicePlayerControl.show()
            }
            return super.onSingleTapConfirmed(e)
        }
    }

    private val playingListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // postValue lets the activity view model follow the playing state, whatever thread the
            // callback runs on.
            activityViewModel.isPlaying.postValue(isPlaying)
        }
    }

    private val listener = object : AnalyticsListener {
        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
            // Only errors whose message ends with this exact text detach the player. Other errors
            // pass through with no action.
            if (error.message != null && error.message!!.endsWith("Error 0xffffffed")) {
                removePlayer()
            }
            super.onPlayerError(eventTime, error)
        }

    }

    private fun removePlayer() {
        // Both views are unbound before the listeners and the reference are dropped.
        binding.twiceLivePlayer.setPlayer(null)
        binding.twicePlayerControl.setPlayer(null)
        player?.removeAnalyticsListener(listener)
        player?.removeListener(playingListener)
        player = null
        // Removing the observers stops later player deliveries from rebinding the views until
        // activatePlayer runs again on the next resume.
        activityViewModel.player.removeObservers(viewLifecycleOwner)
    }
}

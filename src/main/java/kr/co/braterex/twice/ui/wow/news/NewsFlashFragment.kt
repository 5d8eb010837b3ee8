/*
 * Shows a rotating headline ticker in a MotionLayout bound to the view model, plus a popup list of
 * all headlines opened from the expand button. In onResume the fragment subscribes to the view
 * model's event bus, then starts the request and flip streams and attaches the view model's
 * transition listener, which onPause removes again. ResponseList events replace the shared
 * adapter's items, and MotionState events move the layout to its end or start. The listener's
 * callbacks feed back into the view model, which answers with the next event, so the ticker keeps
 * cycling while resumed.
 */
package kr.co.braterex.twice.ui.wow.news

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogGarvitixNewFlashListBinding
import kr.co.braterex.twice.databinding.FragmentGarvitixNewsFlashBinding
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers

@AndroidEntryPoint
class NewsFlashFragment : Hilt_NewsFlashFragment() {

    /**
     * Assigned in onCreateView; onResume and onPause rely on it already being set.
     */
    private lateinit var binding: FragmentGarvitixNewsFlashBinding
    private val viewModel: NewsFlashViewModel by viewModels()
    /**
     * One lifecycle container shared by this fragment's event subscription and the view model's
     * request and flip streams, each registered against ON_PAUSE.
     */
    private val disposable = AndroidLifecycleDisposable(this)
    /**
     * Lazy so requireContext() runs only once the fragment is attached; the same adapter serves
     * every popup opening and every ResponseList update.
     */
    private val adapter: NewsFlashAdapter by lazy { NewsFlashAdapter(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGarvitixNewsFlashBinding.inflate(inflater, container, false)
        // Fixes which transition the transitionToEnd and transitionToStart calls below drive.
        binding.motion.setTransition(R.id.transition1)
        binding.vm = viewModel
        binding.expand.setOnClickListener { showNewsFlashList(binding.expand) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume; the view model's listener sets it true on reaching the end state
        // and false on returning to start.
        viewModel.isChanging.set(false)
        val disposable =
            viewModel.event.observe(NewsFlashEvent::class.java)
                .compose(applySchedulers())
                .subscribe(
                    { event: NewsFlashEvent ->
                        when (event) {
                            is NewsFlashEvent.ResponseList -> {
                                // This list already carries a leading placeholder item added by
                                // the view model.
                                adapter.list = event.list
                            }
                            is NewsFlashEvent.MotionState -> {
                                when (event.state) {
                                    // Reaching the end state makes the listener advance the index,
                                    // which posts Reposition and brings the layout back to start.
                                    NewsFlashMotionState.Animating -> binding.motion.transitionToEnd()
                                    NewsFlashMotionState.Reposition -> binding.motion.transitionToStart()
                                }

                            }
                        }
                    }, { Firebase.crashlytics.recordException(it) }
                )
        // The local val shadows the field, so this.disposable is needed to reach the lifecycle
        // container.
        disposable.addTo(this.disposable, Lifecycle.Event.ON_PAUSE)
        // The event subscription above is made before these streams start posting to the bus.
        viewModel.requestNewsFlash(this.disposable)
        // Added on every resume and removed in onPause, so at most one registration is active per
        // resumed period.
        binding.motion.addTransitionListener(viewModel.listener)
    }

    override fun onPause() {
        super.onPause()
        binding.motion.removeTransitionListener(viewModel.listener)
    }

    private fun showNewsFlashList(view: ImageButton) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Local binding for the popup layout, shadowing the fragment's binding.
        val binding = DialogGarvitixNewFlashListBinding.inflate(layoutInflater)
            .apply { recyclerView.adapter = adapter }
        // 407dp converted to pixels using the display density.
        val height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 407f, resources.displayMetrics)
                .toInt()
        val popup =
            PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                height,
                true
            )
        // On API 30 and above the window's left bound is used as x; older versions use 0.
        var x = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.left
        } else {
            0
        }

        // y is the button's top on screen plus its height, so the popup opens right below it, e.g.
        // top 300px and height 120px gives 420.
        popup.showAtLocation(
            binding.root,
            Gravity.NO_GRAVITY,
            x,
            location[1] + view.height
        )
        // The up icon marks the open state; the dismiss listener restores the down icon.
        Glide.with(view).load(R.drawable.btn_news_flash_up).into(view)
        popup.setOnDismissListener {
            Glide.with(view).load(R.drawable.btn_news_flash_down).into(view)
            // Detaching the list lets the shared adapter drop this popup's observer.
            binding.recyclerView.adapter = null
        }
    }
}

package kr.co.braterex.twice.ui.wow

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.app
import kr.co.braterex.twice.start.open.Twice
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.start.open.hostActivity
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/**
 * The live screen as the app opens it: Twice.live against the REST stand-in (viewer1 on schedule 100) gives the
 * intent; the screen's bound service is created with its extras, since Robolectric runs no service on bindService.
 */
abstract class LiveScreenTest {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var service: ServiceController<GarvitixLiveService>
    protected lateinit var intent: Intent
    private lateinit var bind: Intent
    private val name = ComponentName(app, GarvitixLiveService::class.java)

    @Before
    fun setUp() {
        startRestServer()
        val (host, launcher) = hostActivity()
        Twice.live(host, launcher, 100L, "ticket-100-viewer1", "viewer1") { r, m -> error("$r $m") }
        intent = awaitMain { shadowOf(host).nextStartedActivity }
        bind = Intent(app, GarvitixLiveService::class.java).putExtras(intent)
        service = Robolectric.buildService(GarvitixLiveService::class.java, bind).create()
        // Until the service is bound, the screen's connection gets a plain binder, which it ignores.
        shadowOf(app).setComponentNameAndServiceForBindService(name, Binder())
    }

    @After
    fun tearDown() {
        service.destroy()
        stopRestServer()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The screen subscribes to the bus on Rx's io thread: a moment passes before it hears events. As on a device,
     * the service is bound (once) after the screen is up, and the screen's connections get its binder.
     */
    protected fun open(with: Intent = intent): ActivityController<GarvitixLiveActivity> =
        Robolectric.buildActivity(GarvitixLiveActivity::class.java, with).setup().also {
            idle()
            Thread.sleep(300)
            if (!::binder.isInitialized) {
                binder = service.get().onBind(bind)
                shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
                shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(name, binder) }
            }
            idle()
        }

    private lateinit var binder: IBinder

    /** Hands the start commands that the screen sent to the service, as the system would. */
    protected fun deliverStartCommands(): List<String> {
        val actions = mutableListOf<String>()
        while (true) {
            val next = shadowOf(app).nextStartedService ?: return actions
            actions += next.action ?: ""
            service.get().onStartCommand(next, 0, actions.size)
            idle()
        }
    }

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's item at [position], bound in a fresh holder: the list itself lays out only what fits on the screen. */
    @Suppress("UNCHECKED_CAST")
    protected fun row(list: RecyclerView, position: Int): View = (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        .let { a -> a.createViewHolder(list, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView }

    /** The alert on screen with this message, once it shows. */
    protected fun alert(message: String): AlertDialog = awaitMain {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message }
    }

    protected fun result(activity: Activity) = shadowOf(activity).resultCode
}

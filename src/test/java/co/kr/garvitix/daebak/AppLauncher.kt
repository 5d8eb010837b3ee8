package co.kr.garvitix.daebak

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import co.kr.garvitix.daebak.main.webview.LoginJavascript
import kr.co.braterex.android.garvitix.DecodeException
import kr.co.braterex.android.garvitix.PreferenceHelper
import org.robolectric.RuntimeEnvironment
import java.io.File
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.ui.vod.service.VodService
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import wings.PushServerStandIn

/**
 * The start: boots the app under Robolectric with the stand-in servers running, opens the manifest's launcher
 * activity and follows the app screen by screen, printing each screen and writing its screenshot under
 * target/screens/. The optional `-Dlaunch="liveStart <scheduleId> <username> <ticket>"` (or vodStart, openBrowser,
 * loginClick, autoLoginFail) makes that call on the main page's JavaScript interface object, as the page would.
 * Run: mvn -B -o test -Dtest=AppLauncher -Dlaunch="…"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        startRestServer()
        PushServerStandIn().start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = open(Class.forName(launch.component!!.className), launch)
        follow(main)
        System.getProperty("launch")?.trim()?.takeIf { it.isNotEmpty() }?.let { call(main, it.split(Regex("\\s+"))) }
    }

    /** Starts an activity, shows it, then follows the activities it starts in turn. */
    private fun open(type: Class<*>, intent: android.content.Intent): Activity {
        val connect = bindServiceFor(intent)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
        Thread.sleep(300)
        connect()
        settle()
        show(activity)
        return activity
    }

    private fun follow(from: Activity) {
        while (true) {
            val next = shadowOf(from).nextStartedActivity ?: return
            val component = next.component
                ?: return println("== Intent reached: action=${next.action}, data=${next.dataString}, package=${next.`package`}")
            val target = open(Class.forName(component.className), next)
            if (target is IntroActivity) grantPermissions(target)
            if (!target.isFinishing) return follow(target)
            println("== ${target.javaClass.simpleName} finished; back to ${from.javaClass.simpleName}")
            show(from)
        }
    }

    /**
     * Robolectric runs no service on bindService: the screen's bound service is created here with the screen's extras.
     * As on a device, it is bound once the screen is up (the returned step), and the screen's connections get its binder.
     */
    private fun bindServiceFor(intent: android.content.Intent): () -> Unit {
        val app = RuntimeEnvironment.getApplication()
        val type = mapOf("TWICE_LIVE_INFO" to GarvitixLiveService::class.java, "TWICE_VOD_LIST_INFO" to VodService::class.java)
            .filterKeys { intent.hasExtra(it) }.values.firstOrNull() ?: return {}
        val name = android.content.ComponentName(app, type)
        shadowOf(app).setComponentNameAndServiceForBindService(name, android.os.Binder())
        return {
            val bind = android.content.Intent(app, type).putExtras(intent)
            val binder = Robolectric.buildService(type, bind).create().get().onBind(bind)
            shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
            shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(name, binder) }
        }
    }

    /** The person taps the permission dialog's button and allows what it asks. */
    private fun grantPermissions(intro: Activity) {
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(50); settle() } }
        val button = ShadowDialog.getShownDialogs().lastOrNull()?.findViewById<View>(R.id.grantButton) ?: return
        button.performClick()
        settle()
        val request = shadowOf(intro).lastRequestedPermission ?: return
        shadowOf(intro.application).grantPermissions(*request.requestedPermissions)
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        settle()
        show(intro)
    }

    /**
     * Makes the page's JavaScript call on the interface object that the main screen registered. Both interfaces are
     * registered under hidden names, blank in this build, so the WebView keeps only the last one: a call that it lacks
     * is made on a LoginJavascript of the main screen, as MainWebViewFragment creates it, and the values it stored are
     * printed.
     */
    private fun call(main: Activity, args: List<String>) {
        val web = main.findViewById<WebView>(R.id.webview)
        val names = listOf(co.kr.garvitix.daebak.main.webview.PlayerJavaScript.NAME, co.kr.garvitix.daebak.main.webview.LoginJavascript.NAME)
        val target = names.mapNotNull { shadowOf(web).getJavascriptInterface(it) }
            .firstOrNull { o -> o.javaClass.methods.any { it.name == args[0] } }
            ?: LoginJavascript(main).takeIf { o -> o.javaClass.methods.any { it.name == args[0] } }
            ?: error("no JavaScript interface of the main page has ${args[0]}")
        val method = target.javaClass.methods.first { it.name == args[0] && it.parameterCount == args.size - 1 }
        val values = method.parameterTypes.mapIndexed { i, t -> if (t == Boolean::class.javaPrimitiveType) args[i + 1].toBoolean() else args[i + 1] }
        println("== JavaScript call ${target.javaClass.simpleName}.${args[0]}(${args.drop(1).joinToString()})")
        method.invoke(target, *values.toTypedArray())
        if (target is LoginJavascript) {
            listOf(DecodeException.decode(""), RxViewModelEventBus.decode("")).distinct()
                .forEach { println("   stored preference \"$it\": \"${PreferenceHelper.getString(main, it)}\"") }
        }
        repeat(100) {
            settle()
            if (shadowOf(main).peekNextStartedActivity() != null || ShadowDialog.getShownDialogs().any { it.isShowing }) return@repeat
            Thread.sleep(50)
        }
        settle()
        show(main)
        follow(main)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity) {
        println("== Screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments, "   ")
        }
        texts(activity.window.decorView)
        screenshot(activity.window.decorView, activity.javaClass.simpleName)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity.let { o -> o == null || o == activity } }.forEach { dialog(it) }
    }

    private fun dialog(dialog: Dialog) {
        val root = dialog.window?.decorView ?: return
        println("   dialog: ${dialog.javaClass.simpleName}")
        texts(root)
        screenshot(root, "dialog")
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        list.filter { it.isAdded }.forEach {
            println("${indent}fragment: ${it.javaClass.name}")
            fragments(it.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }

    private fun screenshot(view: View, name: String) {
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }
}

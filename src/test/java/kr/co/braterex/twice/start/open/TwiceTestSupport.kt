package kr.co.braterex.twice.start.open

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.EntryPoints
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.start.open.token.Token
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.twice.TwiceRestServer

/** The app's one Token, from its singleton component. */
fun appToken(): Token = EntryPoints.get(RuntimeEnvironment.getApplication(), TokenEntryPoint::class.java).token()

/** The REST stand-in on 127.0.0.1, with the app's base URLs pointed at it. */
fun startRestServer() {
    System.setProperty("twice.rest.url", TwiceRestServer.start(0))
}

fun stopRestServer() {
    TwiceRestServer.stop()
    System.clearProperty("twice.rest.url")
}

/** A resumed host activity with a launcher, as the host app's main screen has. */
fun hostActivity(): Pair<ComponentActivity, ActivityResultLauncher<Intent>> {
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    val launcher = controller.get().registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    controller.start().resume()
    return controller.get() to launcher
}

/** Runs the main looper until the value turns up (network calls run on Rx's io threads). */
fun <T> awaitMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

package kr.co.braterex.twice.vendor

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseOptions

/**
 * The vendor this build of the player serves: its REST service and the host app it runs in.
 */
object Vendor {

    enum class Service {
        KIWOOM, GARVITIX, UNITED, GACHINET
    }

    enum class App(val packageName: String) {
        GARVITIX_DAEBAK("co.kr.garvitix.daebak")
    }

    val currentApp: App = App.GARVITIX_DAEBAK

    fun currentService(): Service = Service.GARVITIX

    /**
     * Options of the player's own Firebase app (chat), named after the host app.
     */
    fun getFirebaseOptions(context: Context): FirebaseOptions = FirebaseOptions.Builder()
        .setApplicationId(context.packageName)
        .setProjectId(currentApp.name.lowercase())
        .build()

    /**
     * The player runs only inside the host app it was built for.
     */
    fun verifyApp(app: Application) {
        if (app.packageName != currentApp.packageName) {
            throw SecurityException("Unverified app: ${app.packageName}")
        }
    }
}

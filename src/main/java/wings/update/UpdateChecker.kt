package wings.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import kr.co.braterex.wings.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the update server for the latest version. When it is newer than the installed one, a dialog
 * sends the user to the store and closes the app; otherwise, or when the server can't be read, the
 * callback runs on the main thread.
 */
object UpdateChecker {

    /** Setting that points the check at another server; the caller's url stays the default. */
    private const val URL_PROPERTY = "wings.update.url"

    fun check(activity: Activity, url: String, callback: () -> Unit) {
        val target = System.getProperty(URL_PROPERTY) ?: url
        val installed = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val latest = try {
                fetch(target, activity.packageName)
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (activity.isFinishing) return@post
                if (latest != null && latest.optLong("versionCode") > installed) {
                    showUpdateDialog(activity, latest.optString("storeUrl"))
                } else {
                    callback()
                }
            }
        }.start()
    }

    private fun fetch(url: String, packageName: String): JSONObject {
        val connection = URL(Uri.parse(url).buildUpon().appendQueryParameter("package", packageName).build().toString())
            .openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("Update server answered ${connection.responseCode}")
            }
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    private fun showUpdateDialog(activity: Activity, storeUrl: String) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.update_message)
            .setPositiveButton(R.string.update_button) { _, _ ->
                if (storeUrl.isNotBlank()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                }
                activity.finishAffinity()
            }
            .setCancelable(false)
            .show()
    }
}

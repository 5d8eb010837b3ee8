/*
 * Shows the intro screen and decides whether the app may go on. If the installer package name
 * starts with a decoded prefix, or a file of this process contains any of three decoded markers,
 * it shows a dialog that cannot be dismissed, and its one button closes the task's activities.
 * Otherwise it hands off to UpdateChecker with a decoded value and an IntroPermissionRequest. The
 * installer check runs first, so the process file is read only when that check passes.
 */
package co.kr.garvitix.daebak

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.kr.garvitix.daebak.main.RxViewModelEventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kr.co.braterex.android.garvitix.IntroPermissionRequest
import wings.update.UpdateChecker

/**
 * 메인 랜딩 페이지 보여 준다.
 */
class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Both refusal dialogs are built alike; with setCancelable(false), the button is the only
        // way out, and finishAffinity finishes this activity and those below it in the task.
        if (hasInstallerPrefix(this)) {
            AlertDialog.Builder(this)
                .setMessage(RxViewModelEventBus.decode(""))
                .setNegativeButton(RxViewModelEventBus.decode(""), { _: DialogInterface, _: Int ->
                    finishAffinity()
                })
                .setCancelable(false)
                .show()
        } else if (processFileContainsMarkers()) {
            AlertDialog.Builder(this)
                .setMessage(RxViewModelEventBus.decode(""))
                .setNegativeButton(RxViewModelEventBus.decode(""), { _: DialogInterface, _: Int ->
                    finishAffinity()
                })
                .setCancelable(false)
                .show()
        } else {
            // Reached only when both checks find nothing.
            UpdateChecker.check(
                this,
                RxViewModelEventBus.decode(""),
                IntroPermissionRequest(this)
            )
        }
    }

    // Reads a file of this process and looks for any of three markers in it.
    private fun processFileContainsMarkers(): Boolean {
        val pid = Process.myPid()
        // The path is a decoded prefix, then the pid, then a decoded suffix.
        val procFile = File(
            StringBuilder()
                .insert(0, RxViewModelEventBus.decode(""))
                .append(pid)
                .append(RxViewModelEventBus.decode(""))
                .toString()
        )
        try {
            val fr = FileReader(procFile)
            val br = BufferedReader(fr)
            val sb = StringBuilder()

            // use closes the reader even if a read throws; lines are joined without separators, so
            // text at line ends runs together.
            br.use {
                var line = br.readLine()
                while (line != null) {
                    sb.append(line)
                    line = br.readLine()
                }
            }
            val firstMatch = sb.indexOf(RxViewModelEventBus.decode(""))
            val secondMatch = sb.indexOf(RxViewModelEventBus.decode(""))
            val thirdMatch = sb.indexOf(RxViewModelEventBus.decode(""))
            return firstMatch >= 0 || secondMatch >= 0 || thirdMatch >= 0
        } catch (e: Exception) {
            return false
        }
    }

    private fun hasInstallerPrefix(context: Context): Boolean {
        // Null when no installer is recorded, and null passes this check.
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return installer != null && installer.startsWith(
            RxViewModelEventBus.decode("")
        )
    }
}

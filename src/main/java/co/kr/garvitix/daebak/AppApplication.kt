/*
 * Application entry point set up for Hilt injection; MultiDex is installed as the base context
 * attaches, before onCreate runs.
 */
package co.kr.garvitix.daebak

import android.content.Context
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
    }
}

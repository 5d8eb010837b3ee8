// Stands in for the in-app SDK's logger and preference helper (com.minevel.aiqua.sdk, not served): logcat and one SharedPreferences file.
package com.minevel.aiqua.sdk

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.Closeable

object Logger {
    private const val PREFERENCES = "aiqua_sdk"

    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = getSharedPreferences(context)

    /** The user id the SDK was given, 0 when none. */
    @JvmStatic
    fun getUserId(context: Context): Long = getPreferences(context).getLong("userId", 0L)

    @JvmStatic
    fun getStringUserId(context: Context): String = getUserId(context).toString()

    @JvmStatic
    fun readPreference(context: Context, key: String): String = getPreferences(context).getString(key, "") ?: ""

    @JvmStatic
    fun writePreference(key: String, value: String, context: Context) {
        getPreferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun log(level: LogLevel, tag: String, format: String, vararg args: Any?) {
        Log.println(level.priority, tag, if (args.isEmpty()) format else String.format(format, *args))
    }

    @JvmStatic
    fun logException(e: Throwable, tag: String, message: String) {
        Log.e(tag, message, e)
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}

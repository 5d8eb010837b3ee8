// Stands in for the in-app SDK's response cache (com.minevel.common, not served): strings kept in SharedPreferences with the time they were written.
package com.minevel.common

import android.app.Application
import android.content.Context

class CacheStorage(application: Application) {
    private val preferences = application.getSharedPreferences("minevel_cache", Context.MODE_PRIVATE)

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).putLong(LAST_WRITE, System.currentTimeMillis()).apply()
    }

    fun get(key: String): String? = preferences.getString(key, null)

    /** When anything was last cached, 0 if never. */
    val lastWriteTime: Long get() = preferences.getLong(LAST_WRITE, 0L)

    private companion object {
        const val LAST_WRITE = "lastWriteTime"
    }
}

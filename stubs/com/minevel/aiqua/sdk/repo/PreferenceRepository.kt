// Stands in for the in-app SDK's settings store (com.minevel.aiqua.sdk.repo, not served): server URLs and fetch time from the SDK's preferences.
package com.minevel.aiqua.sdk.repo

import android.app.Application
import android.content.Context
import com.minevel.aiqua.sdk.Logger
import com.minevel.common.CacheStorage

class PreferenceRepository(private val context: Context) {

    /** Where campaigns are fetched from; null until the SDK has been given one. */
    fun getServiceUrl(): String? = Logger.readPreference(context, "serviceUrl").ifEmpty { null }

    fun getInboxUrl(): String = Logger.readPreference(context, "inboxUrl")

    fun getLastFetchTime(): Long = CacheStorage(context.applicationContext as Application).lastWriteTime
}

// Stands in for the in-app SDK's event tracker (com.minevel.aiqua.sdk, not served): events queued in the SDK's preferences, not sent.
package com.minevel.aiqua.sdk

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class EventTracker private constructor(private val context: Context) {

    @Synchronized
    fun logEvent(eventType: String, metadata: JSONObject?, amount: Double?, currency: String?) {
        val event = JSONObject()
            .put("event", eventType)
            .put("parameters", metadata ?: JSONObject())
            .put("time", System.currentTimeMillis())
        amount?.let { event.put("amount", it) }
        currency?.let { event.put("currency", it) }
        Logger.writePreference(KEY, JSONArray(Logger.readPreference(context, KEY).ifEmpty { "[]" }).put(event).toString(), context)
    }

    /** The events logged and not yet sent. */
    val queuedEvents: JSONArray get() = JSONArray(Logger.readPreference(context, KEY).ifEmpty { "[]" })

    companion object {
        private const val KEY = "eventQueue"

        @JvmStatic
        fun getInstance(context: Context) = EventTracker(context.applicationContext)
    }
}

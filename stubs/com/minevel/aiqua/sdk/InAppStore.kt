// Stands in for the in-app SDK's campaign store (com.minevel.aiqua.sdk, not served): the in-app campaigns kept in the SDK's preferences.
package com.minevel.aiqua.sdk

import android.app.Application
import org.json.JSONArray
import org.json.JSONObject

class InAppStore private constructor(private val application: Application) {

    fun update(campaigns: List<JSONObject>) {
        Logger.writePreference(KEY, JSONArray(campaigns).toString(), application)
    }

    val campaigns: List<JSONObject>
        get() {
            val array = JSONArray(Logger.readPreference(application, KEY).ifEmpty { "[]" })
            return (0 until array.length()).map { array.getJSONObject(it) }
        }

    companion object {
        private const val KEY = "inAppCampaigns"

        @JvmStatic
        fun create(application: Application) = InAppStore(application)
    }
}

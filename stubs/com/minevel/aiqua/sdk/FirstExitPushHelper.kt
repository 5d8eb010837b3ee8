// Stands in for the in-app SDK's exit-push helper (com.minevel.aiqua.sdk, not served): exit pushes and amplified pushes kept in the SDK's preferences.
package com.minevel.aiqua.sdk

import android.content.Context
import org.json.JSONObject

object FirstExitPushHelper {
    /** Whether campaign fetches ask for the exit push. */
    @JvmField
    var enabled = true

    /** Whether inbox fetches ask for push notifications too. */
    @JvmField
    var shouldConsiderPush = false

    /** Keeps the latest exit push of a campaign answer. */
    @JvmStatic
    fun add(context: Context, response: JSONObject) {
        response.optJSONObject("exit-push")?.let { Logger.writePreference("exitPush", it.toString(), context) }
    }

    /** Keeps the push notifications of an inbox answer when they were asked for. */
    @JvmStatic
    fun processPushAmplification(context: Context, response: JSONObject) {
        if (!shouldConsiderPush) return
        response.optJSONArray("pushNotifications")?.let { Logger.writePreference("amplifiedPushes", it.toString(), context) }
    }
}

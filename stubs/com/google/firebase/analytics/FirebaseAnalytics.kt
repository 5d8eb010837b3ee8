// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics), not served here: events are recorded in this process, not sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun getInstance(): FirebaseAnalytics = instance
    }

    /**
     * Any name is recorded here, whereas Firebase Analytics drops events whose names break its
     * naming rules.
     */
    fun logEvent(name: String, params: Bundle?) = synchronized(this) { events.add(name to params); Unit }

    fun setUserId(id: String?) { userId = id }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
    }
}

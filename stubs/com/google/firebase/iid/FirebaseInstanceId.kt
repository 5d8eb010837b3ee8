// Stands in for Firebase Instance ID (com.google.firebase:firebase-iid), whose tokens come from Google's servers: an id and token made once per install and kept in the app's preferences.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

/**
 * The instanceId task is already complete and holds values made on the device, while the SDK's
 * task completes only after Google's servers issue a token.
 */
interface InstanceIdResult {
    val id: String
    val token: String
}

class FirebaseInstanceId private constructor(private val app: FirebaseApp) {

    val instanceId: Task<InstanceIdResult>
        get() {
            val preferences = app.applicationContext.getSharedPreferences("firebase_iid_stand_in", Context.MODE_PRIVATE)
            val id = preferences.getString("id", null)
                ?: UUID.randomUUID().toString().replace("-", "").take(22).also { preferences.edit().putString("id", it).apply() }
            val token = preferences.getString("token", null)
                ?: "$id:${UUID.randomUUID()}".also { preferences.edit().putString("token", it).apply() }
            return Tasks.forResult(object : InstanceIdResult {
                override val id = id
                override val token = token
            })
        }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstanceId {
            val app = FirebaseApp.getInstance(FirebaseApp.DEFAULT_APP_NAME)
            return app.component(FirebaseInstanceId::class.java) { FirebaseInstanceId(app) }
        }
    }
}

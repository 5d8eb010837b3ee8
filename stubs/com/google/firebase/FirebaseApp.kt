// Stand-in for Firebase's app registry (com.google.firebase:firebase-common), not served here: named apps in this process.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(
    val applicationContext: Context,
    val name: String,
    val options: FirebaseOptions
) {
    /** Per-app services (database, auth), created on first use. */
    internal val components = HashMap<Class<*>, Any>()

    /** Run when this app's user signs out: the database's onDisconnect operations. */
    internal val signOutHooks = mutableListOf<() -> Unit>()

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = HashMap<String, FirebaseApp>()

        @JvmStatic
        fun getInstance(name: String): FirebaseApp = synchronized(apps) {
            apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
        }

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions, name: String): FirebaseApp = synchronized(apps) {
            check(!apps.containsKey(name)) { "FirebaseApp name $name already exists!" }
            FirebaseApp(context.applicationContext ?: context, name, options).also { apps[name] = it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> component(type: Class<T>, create: () -> T): T =
        synchronized(components) { components.getOrPut(type, create) as T }
}

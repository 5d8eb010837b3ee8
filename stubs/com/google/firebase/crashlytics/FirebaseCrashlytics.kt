// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served here: reports are recorded in this process, not sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()
    val customKeys = LinkedHashMap<String, Any>()
    var userId: String = ""
        private set

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }

    fun log(message: String?) = synchronized(this) { logs.add(message ?: "null"); Unit }

    fun recordException(throwable: Throwable) = synchronized(this) { exceptions.add(throwable); Unit }

    fun setUserId(identifier: String) { userId = identifier }

    fun setCustomKey(key: String, value: String) = putKey(key, value)
    fun setCustomKey(key: String, value: Boolean) = putKey(key, value)
    fun setCustomKey(key: String, value: Int) = putKey(key, value)
    fun setCustomKey(key: String, value: Long) = putKey(key, value)
    fun setCustomKey(key: String, value: Float) = putKey(key, value)
    fun setCustomKey(key: String, value: Double) = putKey(key, value)

    /**
     * No limit applies here, whereas Crashlytics stops saving new custom keys once 64 are set.
     */
    private fun putKey(key: String, value: Any) = synchronized(this) { customKeys[key] = value; Unit }
}

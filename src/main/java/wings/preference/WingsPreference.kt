package wings.preference

import android.content.Context

/**
 * The push client's stored state: the identifier the push server gave this device and the last
 * token sent to it. Both read as blank until they are saved.
 */
class WingsPreference(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    var deviceIdentifier: String
        get() = preferences.getString(KEY_DEVICE_IDENTIFIER, "") ?: ""
        set(value) = preferences.edit().putString(KEY_DEVICE_IDENTIFIER, value).apply()

    var token: String
        get() = preferences.getString(KEY_TOKEN, "") ?: ""
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    private companion object {
        const val PREFERENCE_NAME = "wings_preference"
        const val KEY_DEVICE_IDENTIFIER = "device_identifier"
        const val KEY_TOKEN = "token"
    }
}

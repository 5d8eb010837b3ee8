/*
 * Sends a throwable to Firebase Crashlytics after attaching custom keys from a
 * CrashlyticsLocationData: the location stored under the class name, each param, and an HTTP
 * status under "code". The Java-named function only forwards to the extension.
 */
package kr.co.braterex.twice.util.crashlytics

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import retrofit2.HttpException

fun Throwable.recordExceptionInRetrofit(locationData: CrashlyticsLocationData) {
    with(Firebase.crashlytics) {
        setCustomKeys {
            key(locationData.className, locationData.location)

            // A param named "code" is overwritten by the status key set below.
            for ((key, value) in locationData.params) {
                key(key, value)
            }
        }

        // Only Retrofit HTTP failures carry a status code; other throwables clear the "code" key
        // an earlier report left.
        if (this@recordExceptionInRetrofit is HttpException) {
            setCustomKey("code", this@recordExceptionInRetrofit.code())
        } else {
            setCustomKey("code", "")
        }

        recordException(this@recordExceptionInRetrofit)
    }
}

@JvmName("recordThrowableInRetrofit")
fun recordExceptionInRetrofit(throwable: Throwable, locationData: CrashlyticsLocationData) =
    throwable.recordExceptionInRetrofit(locationData)

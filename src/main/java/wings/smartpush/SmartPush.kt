/*
 * Registers this app install with a push server and manages its channel subscriptions and
 * key/value metadata, using RxJava-wrapped Retrofit calls and local preferences. initiate gets the
 * Firebase instance token and then registers the device, updates its token, or does nothing. A
 * successful registration stores a server-issued serial, and every later call sends that serial.
 * Calls made without a serial fail at once without touching the network. Each public call runs its
 * request on a new thread, reports a Boolean to its listener on the Android main thread, and
 * returns a Disposable that the caller owns.
 */
package wings.smartpush

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kr.co.braterex.wings.R
import org.json.JSONObject
import wings.preference.WingsPreference
import wings.retrofit.WingsRetrofitService

object SmartPush {

    /**
     * Response code that registerDevice, subscribeChannels, unsubscribeChannel, clearChannels,
     * putMetadata, removeMetadata and clearMetadata compare against to tell server success from
     * failure.
     */
    private const val SMARTPUSH_SUCCESS = "SUCC"
    /**
     * Resolves to "1", the SIGN_IN code. It is sent as the fourth element of the registration
     * payload.
     */
    private val IS_SANDBOX = SmartPushState.SIGN_IN.state

    /**
     * Maps the server's numeric string codes to named states. Each constant carries its wire value
     * in state.
     */
    enum class SmartPushState constructor(val state: String) {
        FAIL("-1"),
        NONE("0"),
        SIGN_IN("1"),
        SIGN_OUT("2"),
        SANDBOX("3");

        companion object {
            /**
             * Parses a wire code back into a constant. For example, "3" gives SANDBOX, while "9",
             * "" or any other unlisted string gives FAIL, so unknown codes never throw.
             */
            fun setState(state: String): SmartPushState {
                return when (state) {
                    "0" -> NONE
                    "1" -> SIGN_IN
                    "2" -> SIGN_OUT
                    "3" -> SANDBOX
                    else -> FAIL
                }
            }
        }
    }

    /**
     * Called only after a successful registration. The stored value is the serial that every later
     * request sends to identify this device.
     */
    private fun saveDeviceIdentifier(context: Context, index: String) {
        WingsPreference(context).deviceIdentifier = index
    }

    /**
     * Records the last token sent to the server, so that initiate can later tell whether Firebase
     * has issued a new one.
     */
    private fun saveDeviceToken(context: Context, token: String) {
        WingsPreference(context).token = token
    }

    /**
     * A blank stored serial is what every method here treats as "not registered". A string of only
     * spaces counts as absent.
     */
    fun hasDeviceIdentifier(context: Context) = WingsPreference(context).deviceIdentifier.isNotBlank()
    fun loadDeviceIdentifier(context: Context) = WingsPreference(context).deviceIdentifier
    fun loadDeviceToken(context: Context) = WingsPreference(context).token

    /**
     * Returns before any network work starts. The Firebase task completes later and adds the
     * request's Disposable to the returned composite at that point. If the caller disposes the
     * composite first, requests added afterwards are disposed as soon as they are added.
     */
    fun initiate(appContext: Context, platform: String, listener: (Boolean) -> Unit): Disposable {
        // Read once, before the asynchronous token lookup, so the register-or-update choice uses
        // the serial as it was when initiate was called.
        val serial = loadDeviceIdentifier(appContext)
        val disposable = CompositeDisposable()

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                listener(false)
                return@addOnCompleteListener
            }
            // The elvis branch runs only when the task result or its token is null. The let block
            // always yields a value, so a finished request never triggers a second
            // listener(false).
            task.result?.token?.let { token ->
                if (serial.isBlank()) {
                    disposable.add(registerDevice(appContext, platform, token) {
                        saveDeviceToken(appContext, token)
                        listener(it)
                    })
                } else {
                    val prevToken = loadDeviceToken(appContext)
                    // The device is registered, but no token was ever recorded locally, so the
                    // server is sent the current one.
                    if (prevToken.isBlank()) {
                        disposable.add(updateDevice(appContext, token) {
                            if (it) saveDeviceToken(appContext, token)
                            listener(it)
                        })
                    } else {
                        // The token is pushed again only when Firebase's value differs from the
                        // stored one. Equal tokens report success with no request.
                        if (token != prevToken) {
                            disposable.add(updateDevice(appContext, token) {
                                if (it) saveDeviceToken(appContext, token)
                                listener(it)
                            })
                        } else {
                            listener(true)
                        }
                    }
                }
            } ?: listener(false)
        }
        return disposable
    }

    // The availability result is ignored; a fixed notice is returned.
    private fun checkGooglePlayService(context: Context): String {
        val googleAPI = GoogleApiAvailabilityLight.getInstance()
        googleAPI.isGooglePlayServicesAvailable(context)
        return "테스트 중 입니다."
    }

    /**
     * Posts package name, platform, token and the sandbox code, in that order. A "SUCC" reply
     * stores the returned serial, which enables every other method. Any other reply or transport
     * error reports false.
     */
    private fun registerDevice(
        context: Context,
        platform: String,
        token: String,
        listener: (Boolean) -> Unit
    ): Disposable {

        val disposable = CompositeDisposable()

        // A blank token never reaches the server. The listener is called synchronously and an
        // empty, never-used composite is returned, so callers can dispose every result the same
        // way.
        if (token.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Device registration error::Token is null or blank")
            listener(false)
            return disposable
        }

        // Positional list. The server reads fields by order, so reordering it changes the meaning
        // of the request.
        val item = listOf(context.packageName, platform, token, IS_SANDBOX)

        disposable.add(
            WingsRetrofitService.create()
                .registDevice(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result != SMARTPUSH_SUCCESS) {
                        FirebaseCrashlytics.getInstance().log(it.message)
                        listener(false)
                        return@subscribe
                    }
                    saveDeviceIdentifier(context, it.serial)
                    listener(true)
                }, {
                    FirebaseCrashlytics.getInstance().log("Device registration error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Sends the stored serial and the new token. Any emitted response counts as success, because
     * the body is not inspected. Only a transport error or a missing token or serial reports
     * false.
     */
    private fun updateDevice(context: Context, token: String, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        if (token.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Device update error::Token is null or blank")
            listener(false)
            return disposable
        }

        val serial = loadDeviceIdentifier(context)

        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Device update error::Device id is blank")
            listener(false)
            return disposable
        }

        val item = listOf(serial, token)
        disposable.add(
            WingsRetrofitService.create()
                .updateDevice(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener(true)
                }, {
                    FirebaseCrashlytics.getInstance().log("Device update error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Sends only the serial. The locally stored serial and token are left in place, so
     * hasDeviceIdentifier still returns true after this succeeds.
     */
    fun unregisterDevice(context: Context, listener: (Boolean) -> Unit): Disposable {

        val disposable = CompositeDisposable()

        val serial = loadDeviceIdentifier(context)

        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Device unregistration error::Device id is blank")
            listener(false)
            return disposable
        }

        val item = listOf(serial)

        disposable.add(
            WingsRetrofitService.create()
                .unregisterDevice(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener(true)
                }, {
                    FirebaseCrashlytics.getInstance().log("Device unregistration error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * channels is a vararg placed after the listener, so a call passes the listener positionally
     * and then one or more channel names. Zero channels fails immediately.
     */
    fun subscribeChannels(context: Context, listener: (Boolean) -> Unit, vararg channels: String): Disposable {
        val disposable = CompositeDisposable()

        if (channels.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Channel subscribe error::Channel is empty")
            listener(false)
            return disposable
        }
        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Channel subscribe error::Device id is blank")
            listener(false)
            return disposable
        }

        // Map keys come from string resources, so the field names sent to the server are those
        // resource values, not literals in this code.
        val item: HashMap<String, Any> = hashMapOf(
            context.getString(R.string.device_idx) to serial,
            context.getString(R.string.channels) to channels.asList()
        )

        disposable.add(
            WingsRetrofitService.create()
                .subscribeChannel(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response[0].result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    FirebaseCrashlytics.getInstance().log("Channel subscribe error::Server error "+response[0].message)
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Channel subscribe error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Only empty channel names are rejected. A name of only spaces passes this check and is sent.
     */
    fun unsubscribeChannel(context: Context, channel: String, listener: (Boolean) -> Unit): Disposable {

        val disposable = CompositeDisposable()

        if (channel.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Channel unsubscribe error::Channel is empty")
            listener(false)
            return disposable
        }
        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Channel unsubscribe error::Device id is blank")
            listener(false)
            return disposable
        }

        // Positional pair of serial, then channel name.
        val item = arrayListOf(serial, channel)

        disposable.add(
            WingsRetrofitService.create()
                .unsubscribeChannel(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    FirebaseCrashlytics.getInstance().log("Channel unsubscribe error::Server error "+response.message)
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Channel unsubscribe error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * On success the listener gets the channel names. On any early exit or transport error it gets
     * false with a null list.
     */
    fun getChannelList(context: Context, listener: (Boolean, List<String>?) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Get Channel subscribe list error::Device id is blank")
            listener(false, null)
            return disposable
        }

        val item = listOf(serial)
        disposable.add(
            WingsRetrofitService.create()
                .getChannelList(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val list = response.records.map {
                        it[0]
                    }
                    listener(true, list)
                }, {
                    FirebaseCrashlytics.getInstance().log("Get Channel subscribe list error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false, null)
                })
        )

        return disposable
    }

    /**
     * Removes all channel subscriptions for this device. Success depends on the server's "SUCC"
     * code, not just on the request completing.
     */
    fun clearChannels(context: Context, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        val serial = loadDeviceIdentifier(context)

        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Channel clear error::Device id is blank")
            listener(false)
            return disposable
        }

        val item = listOf(serial)

        disposable.add(
            WingsRetrofitService.create()
                .clearChannels(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    FirebaseCrashlytics.getInstance().log("Channel clear error::Server error "+it.message)
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Channel clear error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Sends every entry of the map in a single request, keyed by resource-defined field names. An
     * empty map fails before any request.
     */
    fun putMetadata(context: Context, metadata: Map<String, String>, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        if (metadata.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Metadata put error::Metadata is empty")
            listener(false)
            return disposable
        }
        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata put error::Device id is blank")
            listener(false)
            return disposable
        }

        val item : HashMap<String,Any> = hashMapOf(
            context.getString(R.string.device_idx) to serial,
            context.getString(R.string.metadatas) to metadata
        )

        disposable.add(
            WingsRetrofitService.create()
                .putMetadata(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first reply element is checked. A non-"SUCC" result reports false
                    // without writing a Crashlytics log, unlike the other server-side failures in
                    // this object.
                    if (it[0].result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Metadata put error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * The listener learns only whether the key has a value. The fetched value itself is not passed
     * on.
     */
    fun getMetadata(context: Context, key: String, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        if (key.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata get error::Metadata key is empty")
            listener(false)
            return disposable
        }
        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata get error::Device id is empty")
            listener(false)
            return disposable
        }

        val item = listOf(serial, key)

        disposable.add(
            WingsRetrofitService.create()
                .getMetadata(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null value is treated as a server error, whatever other fields the reply
                    // carries. The key is what gets logged.
                    if (it.value == null) {
                        FirebaseCrashlytics.getInstance().log("Metadata get error::Server error "+it.key)
                        listener(false)
                        return@subscribe
                    }
                    listener(true)
                }, {
                    FirebaseCrashlytics.getInstance().log("Metadata get error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Reads the raw response body and parses it into a JSONObject. The parse runs on the main
     * thread because it happens after observeOn.
     */
    fun getAllMetadata(context: Context, listener: (Boolean, JSONObject?) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("All metadata get error::Device id is empty")
            listener(false, null)
            return disposable
        }

        val item = listOf(serial)
        disposable.add(
            WingsRetrofitService.create()
                .getAllMetadata(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    listener(true, JSONObject(response.string()))
                }, {
                    // Prints locally in addition to the Crashlytics log and recorded exception
                    // that the other error handlers use.
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().log("All metadata get error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false, null)
                })
        )

        return disposable
    }

    /**
     * Deletes one metadata key. Blank keys and a missing serial are rejected before any request.
     */
    fun removeMetadata(context: Context, key: String, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        if (key.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata remove error::Metadata key is empty")
            listener(false)
            return disposable
        }
        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata remove error::Device id is empty")
            listener(false)
            return disposable
        }

        val item = listOf(serial, key)
        disposable.add(
            WingsRetrofitService.create()
                .removeMetadata(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    FirebaseCrashlytics.getInstance().log("Metadata remove error::Server error "+it.message)
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Metadata remove error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }

    /**
     * Deletes all metadata for this device. The outcome is decided by the server's result code,
     * and transport errors are both logged and recorded.
     */
    fun clearMetadata(context: Context, listener: (Boolean) -> Unit): Disposable {
        val disposable = CompositeDisposable()

        val serial = loadDeviceIdentifier(context)
        if (serial.isBlank()) {
            FirebaseCrashlytics.getInstance().log("Metadata clear error::Device id is empty")
            listener(false)
            return disposable
        }

        val item = listOf(serial)
        disposable.add(
            WingsRetrofitService.create()
                .clearMetadata(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result == SMARTPUSH_SUCCESS) {
                        listener(true)
                        return@subscribe
                    }
                    FirebaseCrashlytics.getInstance().log("Metadata clear error::Server error "+it.message)
                    listener(false)
                }, {
                    FirebaseCrashlytics.getInstance().log("Metadata clear error::Retrofit error "+it.message)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    listener(false)
                })
        )

        return disposable
    }
}

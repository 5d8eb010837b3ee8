/*
 * Exercises SmartPush's device registration, channel and metadata calls against PushServerStandIn,
 * checking both each callback's result and what the server then holds. The server is started for
 * each test instance and stopped after each test. Every SmartPush call reports through a callback.
 * await() starts one call, pumps the main looper until a result arrives or 30 seconds pass, and
 * returns that single result. register() is the shared first step: initiate must succeed, and the
 * stored device identifier is then the key the server is queried by.
 */
package wings.smartpush

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wings.PushServerStandIn
import wings.preference.WingsPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartPushTest {

    private val server = PushServerStandIn().start()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // FirebaseApp keeps named apps for the whole process, so the default app is created only
        // when getInstance throws, which happens once per process rather than once per test.
        try {
            FirebaseApp.getInstance(FirebaseApp.DEFAULT_APP_NAME)
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), FirebaseApp.DEFAULT_APP_NAME)
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The callback may run on any thread that reaches results, and results.single() throws when it
     * ran zero or several times, so a missing or repeated callback fails the test.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        start { results.add(it) }
        val deadline = System.currentTimeMillis() + 30000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling lets callbacks posted to the main looper run, and the 10 ms sleep gives work
            // on other threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.single()
    }

    private fun register(): String {
        assertTrue(await { SmartPush.initiate(context, "android", it) })
        return SmartPush.loadDeviceIdentifier(context)
    }

    @Test
    fun initiateRegistersThenUpdatesOnlyAChangedToken() {
        val serial = register()
        assertTrue(SmartPush.hasDeviceIdentifier(context))
        assertEquals(SmartPush.loadDeviceToken(context), server.tokenOf(serial))

        // With "old" stored as the token, the second initiate must still succeed and leave the
        // server holding the current token under the same serial.
        WingsPreference(context).token = "old"
        assertTrue(await { SmartPush.initiate(context, "android", it) })
        assertEquals(SmartPush.loadDeviceToken(context), server.tokenOf(serial))
        assertEquals(serial, SmartPush.loadDeviceIdentifier(context))

        // After unregisterDevice, the server keeps no token for that serial.
        assertTrue(await { SmartPush.unregisterDevice(context, it) })
        assertEquals(null, server.tokenOf(serial))
    }

    @Test
    fun aFailedUpdateKeepsTheOldTokenAndIsTriedAgain() {
        register()
        // With the identifier set to 999 and the token set to "old", initiate reports false, the
        // stored token stays "old", and a second initiate makes the attempt again and fails again.
        WingsPreference(context).deviceIdentifier = "999"
        WingsPreference(context).token = "old"
        assertFalse(await { SmartPush.initiate(context, "android", it) })
        assertEquals("old", SmartPush.loadDeviceToken(context))
        assertFalse(await { SmartPush.initiate(context, "android", it) })
    }

    @Test
    fun channelsAreSubscribedListedAndDropped() {
        val serial = register()
        assertTrue(await { SmartPush.subscribeChannels(context, it, "news", "stock") })
        assertTrue(await { SmartPush.unsubscribeChannel(context, "news", it) })
        // getChannelList's callback takes two arguments, and only the list is handed to await.
        assertEquals(listOf("stock"), await<List<String>?> { cb -> SmartPush.getChannelList(context) { _, list -> cb(list) } })
        assertTrue(await { SmartPush.clearChannels(context, it) })
        assertEquals(emptyList<String>(), server.channelsOf(serial))
    }

    @Test
    fun metadataIsPutReadAndRemoved() {
        val serial = register()
        assertTrue(await { SmartPush.putMetadata(context, mapOf("grade" to "vip", "age" to "40"), it) })
        assertTrue(await { SmartPush.getMetadata(context, "grade", it) })
        assertTrue(await { SmartPush.removeMetadata(context, "grade", it) })
        // Once grade is removed, getMetadata for that key reports false.
        assertFalse(await { SmartPush.getMetadata(context, "grade", it) })
        // Of the two keys put, only age is left to be read back.
        assertEquals("40", await<String?> { cb -> SmartPush.getAllMetadata(context) { _, json -> cb(json?.getString("age")) } })
        assertTrue(await { SmartPush.clearMetadata(context, it) })
        assertEquals(emptyMap<String, String>(), server.metadataOf(serial))
    }

    @Test
    fun withoutRegistrationCallsFailAtOnce() {
        // There is no register() here. The assertion reads result right after the call, without
        // await, so the callback must already have run before subscribeChannels returned.
        var result: Boolean? = null
        SmartPush.subscribeChannels(context, { result = it }, "news")
        assertEquals(false, result)
    }
}

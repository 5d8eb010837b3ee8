/*
 * Tests VodChatManager under Robolectric against the Firebase database app that the manager reads.
 * A login with a cleaned token should replay a seeded room as a single ChatAllData event ordered
 * by timestamp. A login whose chatting token is not a JWT should post ChatLoginJwtFail and nothing
 * else.
 */
package kr.co.braterex.twice.ui.player

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import io.reactivex.disposables.CompositeDisposable
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.VodServiceEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VodChatManagerTest {
    private val bus = RxEventBus()
    /**
     * Subscribed before any login, so values() holds everything posted to the bus during the test.
     */
    private val events = bus.observe(VodServiceEvent::class.java).test()
    /**
     * A nanoTime room keeps each test's messages apart from rooms written by other tests or runs.
     */
    private val room = "${System.nanoTime()}"
    private val manager = VodChatManager(RuntimeEnvironment.getApplication(), bus, room)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun logout() = manager.logout()

    @Test
    fun seededRoomIsReplayedInTimeOrder() {
        val messages = FirebaseDatabase.getInstance(Firebase.app(VodChatManager.TWICE_PLAYER)).reference.child("messages/$room")
        // Keys a and b are written out of time order, 3000 before 1000, so the assertions show
        // that rows are sorted by timestamp rather than by key or write order.
        messages.child("a").setValue(mapOf("body" to "second", "nickname" to "kim", "timestamp" to 3000L))
        messages.child("b").setValue(mapOf("body" to "first", "nickname" to "lee", "timestamp" to 1000L))

        manager.login(Token().apply { clean() }, CompositeDisposable())
        // Runs pending main-looper work so the database callbacks reach the bus before the
        // assertions.
        idle()

        // single() fails if no ChatAllData arrived or if more than one did.
        val rows = events.values().filterIsInstance<VodServiceEvent.ChatAllData>().single().data
        assertEquals(listOf("first", "second"), rows.map { it.text })
        assertEquals(listOf(1000L, 3000L), rows.map { it.timestamp })
    }

    @Test
    fun rejectedCustomTokenFailsLogin() {
        // The chatting token cannot parse as a JWT. A beginStamp of now, unlike the two-hour-old
        // one in the screen's expiry test, leaves the token text as the cause.
        manager.login(Token().apply { setData(TokenData(accessToken = "a", chattingToken = "not-a-jwt", beginStamp = currentTimestamp())) }, CompositeDisposable())
        idle()

        // single() also asserts that no other event, such as a ChatAllData, came before the
        // failure.
        assertTrue(events.values().single() is VodServiceEvent.ChatLoginJwtFail)
    }
}

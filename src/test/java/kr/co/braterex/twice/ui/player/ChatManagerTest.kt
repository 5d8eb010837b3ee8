/*
 * Runs ChatManager against the Firebase app named ChatManager.TWICE_PLAYER and checks how it
 * reacts to database changes: kicks, schedule end, a newer viewer record from elsewhere and a role
 * blacklist, plus which sign-in a Token leads to. Events posted to the RxEventBus are collected by
 * a TestObserver. loggedIn builds a manager, sets the schedule to START, logs in and idles the
 * main looper. read and idle let each test see database results synchronously once the looper has
 * run.
 */
package kr.co.braterex.twice.ui.player

import android.app.Application
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import io.reactivex.disposables.CompositeDisposable
import java.util.Base64
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.player.chat.ViewersData
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ChatManager against the stand-in database; each test has its own room, as the tree lives for the whole run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatManagerTest {
    /**
     * A new bus per test instance, so the recorded events come only from this test's managers.
     */
    private val bus = RxEventBus()
    /**
     * Subscribed when the instance is built, before any login, so events posted during login are
     * recorded too.
     */
    private val events = bus.observe(LiveServiceEvent::class.java).test()
    private val room = "room${System.nanoTime()}"
    private val user = UserInfo(7L, "nick", "kim", "key", "FREE_USER", 0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun auth() = FirebaseAuth.getInstance(Firebase.app(ChatManager.TWICE_PLAYER))
    private fun db(path: String): DatabaseReference =
        FirebaseDatabase.getInstance(Firebase.app(ChatManager.TWICE_PLAYER)).reference.child(path)

    /**
     * Registers a one-shot listener and idles so that its callback runs; if onCancelled fires
     * instead, snapshot stays null and the !! throws.
     */
    private fun read(path: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        db(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) { snapshot = data }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return snapshot!!
    }

    private var manager: ChatManager? = null

    /** Auth is shared by the app's managers: the one left from a test would sign the next one out. */
    @After
    fun logout() {
        // manager is null when a test never logged in, so nothing is logged out then.
        manager?.logout()
        idle()
    }

    private fun loggedIn(token: Token = member()): ChatManager {
        // Ends the previous manager before a new one signs in within the same test.
        manager?.logout()
        val manager = ChatManager(RuntimeEnvironment.getApplication(), bus, room, listOf("spam"))
        // The schedule starts as START, so the test that later writes END sees a real change.
        db("schedules/$room/schedule_status").setValue("START")
        manager.login(token, user, CompositeDisposable())
        idle()
        this.manager = manager
        return manager
    }

    /** A fresh member token; its chatting token is a custom token for uid "member-7". */
    private fun member(stamp: Long = currentTimestamp()) = Token().apply {
        // Three dot-joined parts, each Base64url-encoded without padding.
        val chattingToken = listOf("""{"alg":"none"}""", """{"uid":"member-7"}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        setData(TokenData(accessToken = "a", chattingToken = chattingToken, beginStamp = stamp))
    }

    @Test
    fun kickEndsSessionAndRemovesViewer() {
        loggedIn()
        val uid = auth().currentUser!!.uid
        // Login writes a viewer record under the signed-in uid; this confirms it exists before the
        // kick.
        assertTrue(read("viewers/$room/$uid").children.any())

        // Flagging the user's own record is expected to bring Kick, sign-out and removal of the
        // record.
        db("viewers/$room/$uid/is_kicked").setValue(true)
        idle()

        assertTrue(events.values().contains(LiveServiceEvent.Kick))
        assertNull(auth().currentUser)
        assertFalse(read("viewers/$room").children.any())
    }

    @Test
    fun scheduleEndPostsLiveEnd() {
        loggedIn()
        // Switching from the START set in loggedIn to END is expected to post LiveEnd and sign
        // out.
        db("schedules/$room/schedule_status").setValue("END")
        idle()

        assertTrue(events.values().contains(LiveServiceEvent.LiveEnd))
        assertNull(auth().currentUser)
    }

    @Test
    fun tokenClassChoosesSignIn() {
        // A token begun two hours back is expected to give SessionExpired and leave no user signed
        // in.
        loggedIn(member(currentTimestamp() - 2 * 60 * 60 * 1000))
        assertTrue(events.values().contains(LiveServiceEvent.SessionExpired))
        assertNull(auth().currentUser)

        loggedIn()
        assertEquals("member-7", auth().currentUser!!.uid)
        assertTrue(events.values().contains(LiveServiceEvent.ChatLogin(true)))

        // A cleaned token signs in anonymously, and sending then posts SendChatNeedLogin.
        loggedIn(Token().apply { clean() }).sendMessage("hello")
        assertTrue(auth().currentUser!!.isAnonymous)
        assertTrue(events.values().contains(LiveServiceEvent.SendChatNeedLogin))
    }

    @Test
    fun sessionReplacedElsewhereLeavesTheNewerViewerRecord() {
        loggedIn()
        val uid = auth().currentUser!!.uid
        // The same account signs in on another device, which writes a newer viewer record.
        val newer = currentTimestamp() + 1000
        // A record with a later timestamp on the same uid counts as another device; the final
        // assert checks that the manager leaves it in place when it signs out.
        db("viewers/$room/$uid").setValue(ViewersData.Garvitix(nickname = "nick", role = "FREE_USER", timestamp = newer, user_id = 7L, username = "kim"))
        idle()

        assertTrue(events.values().contains(LiveServiceEvent.DuplicateDevice))
        assertNull(auth().currentUser)
        assertEquals(newer, read("viewers/$room/$uid/timestamp").getValue(Long::class.java))
    }

    @Test
    fun blacklistedRoleIsNotSent() {
        val manager = loggedIn()
        // Blacklisting the user's role for the room makes sendMessage post BlackListChat and write
        // nothing under messages.
        db("blacklist_chats/$room/FREE_USER").setValue(true)
        idle()
        manager.sendMessage("hello")
        idle()

        assertTrue(events.values().contains(LiveServiceEvent.BlackListChat))
        assertFalse(read("messages/$room").children.any())
    }
}

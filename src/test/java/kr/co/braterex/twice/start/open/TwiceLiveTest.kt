/*
 * Exercises the three Twice.live entry points against the local REST server: ticket, user name
 * with password, and nickname. Each test checks either the extras of the live screen that was
 * started or the TwiceLiveResult passed to the callback. setUp starts the server and creates a
 * resumed host activity with its launcher before each test. Success shows up as an intent taken
 * from the shadow activity; failure shows up as the callback's result, polled with awaitMain.
 */
package kr.co.braterex.twice.start.open

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.result.TwiceLiveResult
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import kr.co.braterex.twice.util.TwicePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwiceLiveTest {
    private lateinit var activity: ComponentActivity
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds the last result and its message; the first test asserts it stays null when the screen
     * opens.
     */
    private var result: Pair<TwiceLiveResult, String>? = null
    /**
     * Stores each call as a new pair, so a later callback overwrites an earlier one.
     */
    private val callback = { r: TwiceLiveResult, msg: String -> result = r to msg }

    @Before
    fun setUp() {
        startRestServer()
        hostActivity().let { activity = it.first; launcher = it.second }
    }

    @After
    fun tearDown() = stopRestServer()

    /**
     * Idles the main looper until an intent has been started; nextStartedActivity removes the
     * intent it returns, so each call takes the next launch.
     */
    private fun startedLive(): Intent = awaitMain { shadowOf(activity).nextStartedActivity }

    @Test
    fun ticketOpensTheLiveScreenWithItsInfoAndPopup() {
        Twice.live(activity, launcher, 100L, "ticket-100-viewer1", "viewer1", callback)

        val intent = startedLive()
        assertEquals(GarvitixLiveActivity::class.java.name, intent.component?.className)
        // The extra carries the schedule, user and ban-word list built from the server's
        // responses.
        val info = intent.getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")!!
        assertEquals(100L, info.schedule.id)
        assertEquals("room-100", info.schedule.chatRoomKey)
        assertEquals("streamer1", info.schedule.analId)
        assertEquals("PAID_USER", info.user.role)
        assertEquals(listOf("spam", "scam"), info.banWord)
        assertFalse(info.user.isBlockedChat)
        assertEquals("Year-end event", intent.getParcelableExtra<TwiceGarvitixRandomPopup>("GARVITIX_RANDOM_POPUP")!!.title)
        assertTrue(appToken().isLogin())
        assertEquals(null, result)
    }

    @Test
    fun everyBlockedViewerIsKeptForTheRoom() {
        Twice.live(activity, launcher, 100L, "ticket-100-viewer1", "viewer1", callback)
        startedLive()
        val token = appToken().accessToken
        // Both blocks go through the REST service with the token stored by the first open.
        TwiceRetrofitServiceGarvitix.Viewers.create().block("viewer2", token).blockingFirst()
        TwiceRetrofitServiceGarvitix.Viewers.create().block("banned1", token).blockingFirst()

        // The second open is expected to save both blocked viewers' keys for room-100 in
        // preferences.
        Twice.live(activity, launcher, 100L, "ticket-100-viewer1", "viewer1", callback)
        startedLive()
        // Compared as sets, so the stored keys match in any order.
        assertEquals(setOf("key-viewer2", "key-banned1"), TwicePreferences.loadBlockedChat(activity, "room-100"))
    }

    @Test
    fun chatBannedViewerEntersWithChatBlocked() {
        // viewer2 is chat-banned but still let in, so the screen opens with chat blocked and a
        // nickname set.
        Twice.live(activity, launcher, 100L, "ticket-100-viewer2", "viewer2", callback)
        val info = startedLive().getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")!!
        assertTrue(info.user.isBlockedChat)
        assertNotNull(info.user.nickName)
    }

    @Test
    fun liveBannedViewerGetsBanedUser() {
        Twice.live(activity, launcher, 100L, "ticket-100-banned1", "banned1", callback)
        // Only the result type is checked; the message half of the pair is ignored.
        assertEquals(TwiceLiveResult.BanedUser, awaitMain { result }.first)
    }

    @Test
    fun endedShowGetsLiveNotStarted() {
        // Schedule 101 has ended, so the call reports LiveNotStarted instead of opening.
        Twice.live(activity, launcher, 101L, "ticket-101-viewer1", "viewer1", callback)
        assertEquals(TwiceLiveResult.LiveNotStarted, awaitMain { result }.first)
    }

    @Test
    fun wrongTicketGetsLiveNotAvailable() {
        // The ticket belongs to viewer2 but the user is viewer1; the mismatch is refused and no
        // login is kept.
        Twice.live(activity, launcher, 100L, "ticket-100-viewer2", "viewer1", callback)
        assertEquals(TwiceLiveResult.LiveNotAvailable, awaitMain { result }.first)
        assertFalse(appToken().isLogin())
    }

    @Test
    fun unknownUserGetsUserAuthFail() {
        // A user name the server doesn't know gives UserAuthFail even with a valid ticket.
        Twice.live(activity, launcher, 100L, "ticket-100-viewer1", "nobody", callback)
        assertEquals(TwiceLiveResult.UserAuthFail, awaitMain { result }.first)
    }

    @Test
    fun signInOpensTheLiveScreen() {
        // The overload with user name and password before the schedule id signs in instead of
        // using a ticket.
        Twice.live(activity, launcher, "viewer1", "pw-viewer1", 100L, callback)
        val info = startedLive().getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")!!
        assertEquals("viewer1", info.user.userName)
        assertEquals("PAID_USER", info.user.role)
    }

    @Test
    fun wrongPasswordGetsLiveNotAvailable() {
        Twice.live(activity, launcher, "viewer1", "wrong", 100L, callback)
        assertEquals(TwiceLiveResult.LiveNotAvailable, awaitMain { result }.first)
    }

    @Test
    fun nicknameOpensTheLiveScreenAnonymously() {
        // The nickname overload enters as ANONYMOUS under the given nickname.
        Twice.live(activity, launcher, 100L, "Guest", callback)
        val info = startedLive().getParcelableExtra<TwiceVideoInfo.TwiceGarvitixLiveInfo>("TWICE_LIVE_INFO")!!
        assertEquals("ANONYMOUS", info.user.role)
        assertTrue(info.user.isAnonymous)
        assertEquals("Guest", info.user.nickName)
    }

    @Test
    fun bannedNicknameGetsBanedUser() {
        // This nickname is banned on the server, so it gets the same BanedUser result as a banned
        // ticket holder.
        Twice.live(activity, launcher, 100L, "Banned One", callback)
        assertEquals(TwiceLiveResult.BanedUser, awaitMain { result }.first)
    }

    @Test
    fun unknownScheduleGetsLiveApiFail() {
        // No schedule 999 exists, so the schedule lookup fails with LiveApiFail.
        Twice.live(activity, launcher, 999L, "Guest", callback)
        assertEquals(TwiceLiveResult.LiveApiFail, awaitMain { result }.first)
    }
}

/*
 * Checks Twice.vod and Twice.vodWithUrls against the local REST server. A ticket opens
 * TwiceVodActivity with a TwiceVodListInfo extra, and a bad ticket reports VodApiFail through the
 * callback. A list of URLs opens the same screen directly. setUp starts the server and creates a
 * resumed host activity before each test.
 */
package kr.co.braterex.twice.start.open

import androidx.activity.ComponentActivity
import kr.co.braterex.twice.start.open.result.TwiceVodResult
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwiceVodTest {
    private lateinit var activity: ComponentActivity
    private var result: Pair<TwiceVodResult, String>? = null

    @Before
    fun setUp() {
        startRestServer()
        activity = hostActivity().first
    }

    @After
    fun tearDown() = stopRestServer()

    @Test
    fun ticketOpensTheVodListSortedWithoutAnExpiredPopup() {
        Twice.vod(activity, "garvitix", 101L, "ticket-101-viewer1", "viewer1") { r, msg -> result = r to msg }

        val intent = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(TwiceVodActivity::class.java.name, intent.component?.className)
        val info = intent.getParcelableExtra<TwiceVideoInfo.TwiceVodListInfo>("TWICE_VOD_LIST_INFO")!!
        // The titles must arrive in this order; any other order from the list call fails here.
        assertEquals(listOf("Review part 1", "Review part 2"), info.vodListInfo.map { it.title })
        assertEquals("Streamer", info.vodListInfo[0].analNick)
        assertEquals(101L, info.scheduleId)
        assertEquals("viewer1", info.userInfo.username)
        assertFalse(info.userInfo.isAnonymousUser)
        // The one VOD popup for this show ended in February, so none is attached.
        assertFalse(intent.hasExtra("GARVITIX_RANDOM_POPUP"))
    }

    @Test
    fun wrongTicketGetsVodApiFail() {
        Twice.vod(activity, "garvitix", 101L, "wrong", "viewer1") { r, msg -> result = r to msg }
        // Only the result type is checked; the message is ignored.
        assertEquals(TwiceVodResult.VodApiFail, awaitMain { result }.first)
    }

    @Test
    fun urlsOpenTheVodList() {
        // The second OldVods passes a third argument that the first leaves out, so both
        // constructor forms are used.
        Twice.vodWithUrls(activity, listOf(Twice.OldVods("First", "http://127.0.0.1/a.m3u8"), Twice.OldVods("Second", "http://127.0.0.1/b.m3u8", "2026-12-01")))

        // Read without awaitMain, so vodWithUrls must start the activity before it returns.
        val intent = shadowOf(activity).nextStartedActivity
        val info = intent.getParcelableExtra<TwiceVideoInfo.TwiceVodListInfo>("TWICE_VOD_LIST_INFO")!!
        assertEquals(listOf("http://127.0.0.1/a.m3u8", "http://127.0.0.1/b.m3u8"), info.vodListInfo.map { it.url })
        // No schedule is involved in a URL list, so scheduleId is 0.
        assertEquals(0L, info.scheduleId)
    }
}

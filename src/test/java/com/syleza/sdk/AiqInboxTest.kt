package com.syleza.sdk

import android.app.Application
import com.minevel.AiquaServerStandIn
import com.minevel.aiqua.sdk.EventTracker
import com.minevel.aiqua.sdk.Logger
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Builds an in-app campaign that is live while the test runs. Its window, in seconds, opens a
 * minute ago and closes an hour ahead.
 */
fun campaign(type: Int, notificationId: Long, title: String = "t$notificationId"): JSONObject =
    JSONObject().put("inApp", JSONObject().put("type", type).put("notificationId", notificationId).put("title", title)
        .put("startTime", System.currentTimeMillis() / 1000 - 60).put("endTime", System.currentTimeMillis() / 1000 + 3600))

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiqInboxTest {

    private val context = RuntimeEnvironment.getApplication()
    // Only the type 4 campaign, 11 "Sale", is expected to be kept as an inbox entry.
    private val server = AiquaServerStandIn("app1", listOf(campaign(4, 11, "Sale"), campaign(1, 12))).start()

    @Before
    fun setUp() {
        AiqInbox.clearAiqInbox()
        Logger.writePreference("inboxUrl", server.inboxUrl, context)
    }

    @After
    fun tearDown() = server.stop()

    // The result starts as "not called", so a callback that never arrives within 30 seconds shows
    // up in the assertion instead of hanging the test.
    private fun fetch(): Pair<Boolean, String> {
        val latch = CountDownLatch(1)
        var result = false to "not called"
        AiqInbox.fetchInboxMessages(context) { success, message ->
            result = success to message
            latch.countDown()
        }
        latch.await(30, TimeUnit.SECONDS)
        return result
    }

    @Test
    fun fetchKeepsTheInboxCampaignsAndStoresThem() {
        Logger.getPreferences(context).edit().putString("appId", "app1").commit()
        assertEquals(true to "", fetch())
        assertEquals(listOf("11"), AiqInbox.inboxes.keys.toList())
        assertEquals("Sale", AiqInbox.inboxes["11"]!!.title)

        AiqInbox.clearAiqInbox()
        // After the map is cleared, loadInboxes must restore the entry from what the fetch stored.
        AiqInbox.loadInboxes(context)
        assertEquals("Sale", AiqInbox.inboxes["11"]!!.title)
    }

    @Test
    fun anUnknownAppIsReportedWithTheResponseCode() {
        Logger.getPreferences(context).edit().putString("appId", "other").commit()
        // The server doesn't know this app id, and its 404 status must be passed to the callback
        // in the message.
        assertEquals(false to "ResponseCode: 404", fetch())
    }

    @Test
    fun aFetchThatCannotRunStillAnswersTheCallback() {
        // With no appId stored, the fetch fails without reaching the server. With the server
        // stopped, it still fails and still calls back.
        assertEquals(false to "cannot find appId", fetch())
        Logger.getPreferences(context).edit().putString("appId", "app1").commit()
        server.stop()
        val (success, message) = fetch()
        assertEquals(false, success)
        assertNotEquals("not called", message)
    }

    @Test
    fun updatesFromTwoThreadsKeepTheMapWhole() {
        val errors = ConcurrentLinkedQueue<Throwable>()
        // Two threads add ids 0–299 and 1000–1299 at the same time. Errors are collected, because
        // an exception thrown on another thread would not fail the test by itself.
        val threads = listOf(0L, 1000L).map { base ->
            Thread {
                try {
                    for (id in base until base + 300) AiqInbox.updateInboxes(context, mapOf("$id" to AiqInbox.getAiqInbox(campaign(4, id))))
                } catch (e: Throwable) {
                    errors.add(e)
                }
            }
        }
        threads.forEach { it.start() }
        threads.forEach { it.join() }
        assertEquals(emptyList<Throwable>(), errors.toList())
        // The expected keys mean the map ends up trimmed to the 50 highest ids, 1250 to 1299, in
        // ascending order.
        assertEquals((1250L until 1300L).map { "$it" }, AiqInbox.inboxes.keys.toList())
    }

    @Test
    fun statusSurvivesARefetchAndEventsCarryTheNotificationId() {
        val inbox = AiqInbox.getAiqInbox(campaign(4, 21))
        AiqInbox.updateInboxes(context, mapOf("21" to inbox))
        // Status set on the old object must carry over to the new entry that replaces it for the
        // same id.
        inbox.setStatus(context, AiqInbox.Status.READ)
        AiqInbox.updateInboxes(context, mapOf("21" to AiqInbox.getAiqInbox(campaign(4, 21))))
        assertEquals(AiqInbox.Status.READ, AiqInbox.inboxes["21"]!!.status)

        inbox.logEvent(context, "inbox_clicked", null, null, null)
        val event = EventTracker.getInstance(context).queuedEvents.getJSONObject(0)
        assertEquals(21L, event.getJSONObject("parameters").getLong("notificationId"))
    }

    @Test
    fun theTrimDropsTheLowestIds() {
        val limit = AiqInbox.recordLimit
        // With the limit at 2, ids 9, 10 and 11 leave only 10 and 11. The static limit is restored
        // in finally so later tests see the old value.
        AiqInbox.recordLimit = 2
        try {
            AiqInbox.updateInboxes(context, listOf(9L, 10L, 11L).associate { "$it" to AiqInbox.getAiqInbox(campaign(4, it)) })
            assertEquals(listOf("10", "11"), AiqInbox.inboxes.keys.toList())
        } finally {
            AiqInbox.recordLimit = limit
        }
    }
}

package com.minevel.aiqua.sdk

import android.app.Application
import com.minevel.AiquaServerStandIn
import com.minevel.aiqua.sdk.model.ApiResult
import com.minevel.aiqua.sdk.repo.InAppRepository
import com.minevel.aiqua.sdk.repo.PreferenceRepository
import com.minevel.common.CacheStorage
import com.syleza.sdk.AiqInbox
import com.syleza.sdk.campaign
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val exitPush = JSONObject().put("message", "bye")
    /**
     * Campaign 31 is type 4 and goes to the inbox; campaign 32 is type 1 and goes to the in-app
     * store, as the first test asserts.
     */
    private val server = AiquaServerStandIn("app1", listOf(campaign(4, 31, "Inbox"), campaign(1, 32)), exitPush).start()

    @Before
    fun setUp() {
        AiqInbox.clearAiqInbox()
        // commit() writes synchronously, so the app id and server URL are in place before the
        // manager reads them.
        Logger.getPreferences(context).edit().putString("appId", "app1").putString("serviceUrl", server.serviceUrl).commit()
    }

    @After
    fun tearDown() = server.stop()

    private fun refresh(manager: InAppManager): ApiResult<JSONObject>? {
        // The refresh is asynchronous; the latch blocks for up to 30 seconds. If the callback
        // never comes, null is returned and the Success check fails.
        val latch = CountDownLatch(1)
        var result: ApiResult<JSONObject>? = null
        manager.refreshWithCallback(true) {
            result = it
            latch.countDown()
        }
        latch.await(30, TimeUnit.SECONDS)
        return result
    }

    @Test
    fun refreshSortsCampaignsAndKeepsTheFirstExitPush() {
        assertTrue(refresh(InAppManager.getInstance(context)) is ApiResult.Success)
        assertEquals(listOf("31"), AiqInbox.inboxes.keys.toList())
        assertEquals(listOf(32L), InAppStore.create(context).campaigns.map { it.getJSONObject("inApp").getLong("notificationId") })
        assertEquals("bye", JSONObject(Logger.readPreference(context, "fep")).getString("message"))
    }

    @Test
    fun aFailedFetchFallsBackToTheCache() {
        // The manager is built by hand, so one instance with its own CacheStorage serves both
        // refreshes and the second one can read what the first cached.
        val manager = InAppManager(
            context, InAppRepository(server.serviceUrl, CacheStorage(context)), PreferenceRepository(context),
            Logger.getSharedPreferences(context), InAppStore.create(context), GlobalScope, 50L
        )
        refresh(manager)
        // Stopping the server makes the second fetch fail, and clearing the inbox means campaign
        // 31 can only come back from the cache.
        server.stop()
        AiqInbox.clearAiqInbox()

        val result = refresh(manager)
        assertTrue(result is ApiResult.Success)
        assertEquals(listOf("31"), AiqInbox.inboxes.keys.toList())
    }
}

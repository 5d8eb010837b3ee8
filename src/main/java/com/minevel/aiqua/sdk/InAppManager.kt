/*
 * Fetches in-app campaign data for the stored app id and current user, then splits the response
 * into exit-push, inbox and other in-app campaign stores. Each refresh runs on the injected
 * coroutine scope: fetchCampaigns races a network fetch against a delayed cached copy, and a
 * successful payload then goes through saveFirstExitPush and processInboxCampaigns before the
 * optional callback fires. A single shared instance is built lazily by getOrCreateInstance, which
 * needs a non-empty service URL.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.content.SharedPreferences
import android.text.format.DateUtils

import androidx.core.content.edit

import com.minevel.common.CacheStorage
import com.minevel.common.json.getJSONObjectList
import com.minevel.aiqua.sdk.ext.awaitFirstResult
import com.minevel.aiqua.sdk.model.ApiResult
import com.minevel.aiqua.sdk.repo.InAppRepository
import com.minevel.aiqua.sdk.repo.PreferenceRepository
import com.syleza.sdk.AiqInbox

import java.net.MalformedURLException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

import org.json.JSONObject

internal class InAppManager(
    private val application: Application,
    private val inAppRepository: InAppRepository,
    private val preferenceRepository: PreferenceRepository,
    private val sharedPreferences: SharedPreferences,
    private val inApp: InAppStore,
    private val scope: CoroutineScope = GlobalScope,
    private val delayMillis: Long = 10000L,
) {

    fun refresh(forceFetch: Boolean) {
        refreshAsync(forceFetch, null)
    }

    fun refreshWithCallback(forceFetch: Boolean, callback: Callback2<JSONObject>) {
        refreshAsync(forceFetch) { result ->
            callback.onResult(result)
        }
    }

    /**
     * Returns at once; the callback runs later on the scope's dispatcher and receives every
     * result, errors included, only after a successful payload has been saved and split.
     */
    fun refreshAsync(forceFetch: Boolean, callback: ((ApiResult<JSONObject>) -> Unit)?) {
        scope.launch {
            val fetchResult = fetchCampaigns(forceFetch)

            if (fetchResult is ApiResult.Success && fetchResult.dataOrNull() != null) {
                saveFirstExitPush(fetchResult.data())
                processInboxCampaigns(fetchResult.data())
            }

            callback?.invoke(fetchResult)
        }
    }

    private suspend fun fetchCampaigns(forceFetch: Boolean): ApiResult<JSONObject> {
        val appId = sharedPreferences.getString("appId", "") ?: ""
        val userId = Logger.getStringUserId(application).toString()

        val includeExitPush = FirstExitPushHelper.enabled
        val firstExitPush = sharedPreferences.getString("fep", "") ?: ""
        val isFirstExitPushEmpty = firstExitPush.isEmpty()
        // True when the last fetch time is under 24 hours old, e.g. a fetch 3 hours ago gives true
        // and one 30 hours ago gives false.
        val isLessThanOneDay = (System.currentTimeMillis() - preferenceRepository.getLastFetchTime()) < DateUtils.DAY_IN_MILLIS

        val requests = mutableListOf<Deferred<ApiResult<JSONObject>>>(
            scope.async {
                inAppRepository.fetch(appId, userId, includeExitPush, isFirstExitPushEmpty, isLessThanOneDay, forceFetch)
            }
        )

        // The network request is already launched at this point, so reading the cache overlaps
        // with it.
        val cached = inAppRepository.cached(appId, userId, includeExitPush, isFirstExitPushEmpty, isLessThanOneDay)
        if (cached != null) {
            // The cached copy only becomes a competitor after delayMillis, giving the network that
            // long to win. With the default 10 s, a reply in 3 s is used, while a request hanging
            // for 15 s yields the cache at 10 s.
            requests.add(scope.async {
                delay(delayMillis)
                cached
            })
        }

        // Return the coroutine that finishes execution first.
        val result = awaitFirstResult(requests)
        // A fast network error can beat the delayed cache, so the cache is preferred here over any
        // error.
        if (result is ApiResult.Error && cached != null) {
            // If the result is an error and there is cached data, return the cache.
            return cached
        }
        return result
    }

    private fun saveFirstExitPush(jsonObject: JSONObject) {
        val firstExitPushString = sharedPreferences.getString("fep", "")
        try {
            FirstExitPushHelper.add(application, jsonObject)

            // The first exit push is written only while none is stored, so later payloads never
            // replace it, although FirstExitPushHelper.add runs on every successful refresh. Any
            // exception is logged and dropped.
            if (firstExitPushString.isNullOrEmpty() && jsonObject.has("exit-push")) {
                val firstExitPush = jsonObject.optJSONObject("exit-push")
                Logger.log(LogLevel.DEBUG, TAG, "First exit push message: $firstExitPush")
                sharedPreferences.edit {
                    putString("fep", firstExitPush.toString())
                }
            }
        } catch (ex: Exception) {
            Logger.log(LogLevel.DEBUG, TAG, "Exception in fetch/add first exit push: %s", ex)
        }
    }

    private fun processInboxCampaigns(jsonObject: JSONObject) {
        val inAppObject = jsonObject.optJSONObject("inapp")
        val campaigns = inAppObject.getJSONObjectList("campaigns")
        val inAppEncrypted: MutableList<JSONObject> = ArrayList()
        val inboxes: MutableMap<String, AiqInbox> = HashMap()
        for (campaign in campaigns) {
            val inApp = campaign.optJSONObject("inApp")
            if (inApp.optInt("type") == 4) { // Handle inbox separately
                // Once the map holds recordLimit entries, further inbox campaigns are skipped
                // entirely and are not added to the in-app list either. A repeated notificationId
                // overwrites its entry without growing the map.
                if (inboxes.size < AiqInbox.recordLimit) {
                    val now = System.currentTimeMillis()
                    val startTime = campaign.optJSONObject("inApp").optLong("startTime")
                    // Start and end times are in seconds and scaled to milliseconds, e.g.
                    // startTime 1700000000 becomes 1700000000000 ms. Campaigns outside that window
                    // are dropped.
                    if (now >= startTime * 1000 &&
                        System.currentTimeMillis() < campaign.optJSONObject("inApp").optLong("endTime") * 1000
                    ) {
                        val notificationId = inApp.optLong("notificationId").toString()
                        val aiqInbox = AiqInbox.getAiqInbox(campaign)
                        inboxes[notificationId] = aiqInbox
                    }
                }
            } else {
                inAppEncrypted.add(campaign)
            }
        }
        // Receives only the campaigns whose type is not 4.
        inApp.update(inAppEncrypted)
        AiqInbox.updateInboxes(application, inboxes)
    }

    companion object {
        private const val TAG = "j"

        @Volatile
        private var instance: InAppManager? = null

        @Throws(MalformedURLException::class)
        @JvmStatic
        fun getInstance(application: Application): InAppManager {
            return getOrCreateInstance(application, PreferenceRepository(application))
        }

        @Throws(MalformedURLException::class)
        @JvmStatic
        fun getOrCreateInstance(application: Application, preferenceRepository: PreferenceRepository): InAppManager {
            // Double-checked locking on the volatile field. If the service URL check throws,
            // instance stays null and the next call retries.
            return instance ?: synchronized(this) {
                val serviceUrl = preferenceRepository.getServiceUrl()
                // Validate serviceUrl before creating InAppRepository.
                if (serviceUrl.isNullOrEmpty()) {
                    throw MalformedURLException("User service url is null or empty")
                }

                // Create all components required by InAppManager.
                val cacheStorage = CacheStorage(application)
                val inAppRepository = InAppRepository(serviceUrl, cacheStorage)
                val sharedPreferences = Logger.getSharedPreferences(application)
                val inApp = InAppStore.create(application)

                // Re-checks inside the lock, because another thread may have set instance after
                // the outer check. The default GlobalScope and 10 s delay apply to this shared
                // instance.
                instance ?: InAppManager(application, inAppRepository, preferenceRepository, sharedPreferences, inApp).also {
                    instance = it
                }
            }
        }
    }
}

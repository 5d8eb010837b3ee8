// Stands in for the in-app SDK's campaign source (com.minevel.aiqua.sdk.repo, not served): HTTP GET of the campaigns, with the last answer cached.
package com.minevel.aiqua.sdk.repo

import android.net.Uri
import com.minevel.aiqua.sdk.model.ApiResult
import com.minevel.common.CacheStorage
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class InAppRepository(private val url: String, private val cacheStorage: CacheStorage) {

    fun fetch(
        appId: String,
        userId: String,
        includeExitPush: Boolean,
        isFirstExitPushEmpty: Boolean,
        isLessThanOneDay: Boolean,
        forceFetch: Boolean,
    ): ApiResult<JSONObject> {
        if (!forceFetch && isLessThanOneDay) {
            cached(appId, userId, includeExitPush, isFirstExitPushEmpty, isLessThanOneDay)?.let { return it }
        }
        return try {
            val address = Uri.parse(url).buildUpon()
                .appendQueryParameter("appId", appId)
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("exitPush", if (includeExitPush && isFirstExitPushEmpty) "1" else "0")
                .build().toString()
            val connection = URL(address).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return ApiResult.Error(IllegalStateException("ResponseCode: ${connection.responseCode}"))
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val data = JSONObject(body)
                cacheStorage.put(key(appId, userId), body)
                ApiResult.Success(data)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    /** The last answer for this app and user, while it is less than a day old. */
    fun cached(
        appId: String,
        userId: String,
        includeExitPush: Boolean,
        isFirstExitPushEmpty: Boolean,
        isLessThanOneDay: Boolean,
    ): ApiResult<JSONObject>? {
        if (!isLessThanOneDay) return null
        val body = cacheStorage.get(key(appId, userId)) ?: return null
        val data = JSONObject(body)
        if (!includeExitPush || !isFirstExitPushEmpty) data.remove("exit-push")
        return ApiResult.Success(data)
    }

    private fun key(appId: String, userId: String) = "inapp:$appId:$userId"
}

// Stands in for the in-app SDK's campaign and inbox server (outside host): serves an app's campaigns, its exit push and push notifications on 127.0.0.1.
package com.minevel

import android.net.Uri
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress

/**
 * Answers GET /inapp (campaigns, plus the exit push when asked) and GET /inbox (campaigns, plus
 * push notifications when asked) for the one app id it holds; any other app id gets 404.
 */
class AiquaServerStandIn(
    private val appId: String,
    private val campaigns: List<JSONObject>,
    private val exitPush: JSONObject? = null,
    private val pushNotifications: JSONArray = JSONArray(),
) {
    private var server: HttpServer? = null

    /** The requests received, newest last, so a caller can see what the SDK asked for. */
    val requests: MutableList<Uri> = java.util.Collections.synchronizedList(mutableListOf())

    val serviceUrl: String get() = "http://127.0.0.1:${server!!.address.port}/inapp"
    val inboxUrl: String get() = "http://127.0.0.1:${server!!.address.port}/inbox"

    fun start(): AiquaServerStandIn {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        httpServer.createContext("/") { handle(it) }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = Uri.parse(exchange.requestURI.toString())
        requests.add(uri)
        val body = if (uri.getQueryParameter("appId") != appId) null else when (uri.path) {
            "/inapp" -> JSONObject().put("inapp", JSONObject().put("campaigns", JSONArray(campaigns))).also {
                if (uri.getQueryParameter("exitPush") == "1" && exitPush != null) it.put("exit-push", exitPush)
            }
            "/inbox" -> JSONObject().put("inapp", JSONObject().put("campaigns", JSONArray(campaigns))).also {
                if (uri.getQueryParameter("pushNotifications") == "1") it.put("pushNotifications", pushNotifications)
            }
            else -> null
        }
        val bytes = (body?.toString() ?: "{}").toByteArray()
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

// Stands in for the wings push server and update server (outside hosts): devices, channels, metadata and the latest app version, kept in memory on 127.0.0.1.
package wings

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * The handler set answers under /wings/ on any HttpServer; [start] runs it on its own server and
 * points the app's push client and update check at it through their settings.
 */
class PushServerStandIn(
    @Volatile var latestVersionCode: Long = 156,
    private val storeUrl: String = "market://details?id=co.kr.garvitix.daebak",
) {
    private class Device(val packageName: String, val platform: String, var token: String, val state: String) {
        val channels = LinkedHashMap<String, Long>()
        val metadata = LinkedHashMap<String, String>()
    }

    private class Answer(val code: Int, val body: Any)

    private val gson = Gson()
    private val devices = LinkedHashMap<String, Device>()
    private var nextSerial = 1
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/wings/"

    fun start(): PushServerStandIn {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        register(httpServer)
        httpServer.start()
        server = httpServer
        System.setProperty(PUSH_URL_PROPERTY, baseUrl)
        System.setProperty(UPDATE_URL_PROPERTY, baseUrl + "update")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(PUSH_URL_PROPERTY)
        System.clearProperty(UPDATE_URL_PROPERTY)
    }

    fun register(httpServer: HttpServer) {
        httpServer.createContext("/wings/") { exchange -> handle(exchange) }
    }

    /** What the server holds for a device, so a caller can see what the app sent. */
    @Synchronized
    fun channelsOf(serial: String): List<String> = devices[serial]?.channels?.keys?.toList().orEmpty()

    @Synchronized
    fun metadataOf(serial: String): Map<String, String> = devices[serial]?.metadata?.toMap().orEmpty()

    @Synchronized
    fun tokenOf(serial: String): String? = devices[serial]?.token

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.path.removePrefix("/wings/")
            val body = exchange.requestBody.bufferedReader().use { it.readText() }
            synchronized(this) { route(path, if (body.isBlank()) null else JsonParser.parseString(body)) }
        } catch (e: RuntimeException) {
            Answer(400, result("FAIL", e.message ?: "bad request"))
        }
        val bytes = gson.toJson(answer.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, body: JsonElement?): Answer {
        if (path == "update") {
            return Answer(200, mapOf("versionCode" to latestVersionCode, "storeUrl" to storeUrl))
        }
        if (path == "device/regist") {
            val item = strings(body!!.asJsonArray)
            val (packageName, platform, token, state) = item
            if (token.isBlank()) return Answer(200, result("FAIL", "token is blank") + ("serial" to ""))
            val known = devices.entries.firstOrNull { it.value.packageName == packageName && it.value.token == token }
            val serial = known?.key ?: (nextSerial++).toString().also {
                devices[it] = Device(packageName, platform, token, state)
            }
            return Answer(200, result("SUCC", "registered") + ("serial" to serial))
        }

        // Every other call names the device: first in a list, or under device_idx in a map.
        val serial = if (body is JsonArray) body[0].asString else body!!.asJsonObject["device_idx"].asString
        val device = devices[serial] ?: return Answer(404, result("FAIL", "unknown device $serial"))
        val args = if (body is JsonArray) strings(body) else emptyList()
        return when (path) {
            "device/update" -> {
                device.token = args[1]
                Answer(200, result("SUCC", "updated"))
            }
            "device/unregist" -> {
                devices.remove(serial)
                Answer(200, result("SUCC", "unregistered"))
            }
            "channel/subscribe" -> {
                val channels = strings(body!!.asJsonObject["channels"].asJsonArray)
                Answer(200, channels.map { channel ->
                    if (channel.isBlank()) result("FAIL", "channel is blank") else {
                        device.channels.getOrPut(channel) { System.currentTimeMillis() }
                        result("SUCC", channel)
                    }
                })
            }
            "channel/unsubscribe" ->
                if (device.channels.remove(args[1]) != null) Answer(200, result("SUCC", args[1]))
                else Answer(200, result("FAIL", "not subscribed to ${args[1]}"))
            "channel/list" ->
                Answer(200, mapOf("records" to device.channels.map { listOf(it.key, it.value.toString()) }))
            "channel/clear" -> {
                device.channels.clear()
                Answer(200, result("SUCC", "cleared"))
            }
            "metadata/put" -> {
                val metadata = body!!.asJsonObject["metadatas"].asJsonObject
                Answer(200, metadata.entrySet().map { (key, value) ->
                    device.metadata[key] = value.asString
                    result("SUCC", key)
                })
            }
            "metadata/get" -> Answer(200, mapOf("key" to args[1], "value" to device.metadata[args[1]]))
            "metadata/all" -> Answer(200, device.metadata)
            "metadata/remove" ->
                if (device.metadata.remove(args[1]) != null) Answer(200, result("SUCC", args[1]))
                else Answer(200, result("FAIL", "no metadata ${args[1]}"))
            "metadata/clear" -> {
                device.metadata.clear()
                Answer(200, result("SUCC", "cleared"))
            }
            else -> Answer(404, result("FAIL", "no such call $path"))
        }
    }

    private fun strings(array: JsonArray) = array.map { it.asString }

    private fun result(result: String, message: String) = mapOf("result" to result, "message" to message)

    companion object {
        const val PUSH_URL_PROPERTY = "wings.push.url"
        const val UPDATE_URL_PROPERTY = "wings.update.url"
    }
}

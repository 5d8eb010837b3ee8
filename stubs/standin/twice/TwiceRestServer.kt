// Stand-in for the REST hosts of TwiceRetrofitServiceGarvitix (api, mobile, img, www, stock-search, legacy VOD): an HTTP server on 127.0.0.1 over twice-rest-data.json, keeping state.
package standin.twice

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Requests arrive as /<host>/<path> (the app's base URLs are rewritten so by the system property
 * twice.rest.url); the host picks the service.
 */
object TwiceRestServer {
    const val DATA_FILE = "stubs/standin/twice/twice-rest-data.json"

    private class Session(val username: String, val scheduleId: Long)
    private class HttpError(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var base: String
    private lateinit var data: JsonObject

    // State kept across calls
    private val sessions = HashMap<String, Session>()       // access token -> session
    private val refreshTokens = HashMap<String, Session>()  // refresh token -> session
    private val blocks = JsonArray()
    private val reports = JsonArray()
    private val counsels = JsonArray()
    private val stockCounsels = JsonArray()
    private val coins = HashMap<String, Int>()                // username -> this month's saved total
    private val lastCoinAt = HashMap<String, Long>()          // username -> time of the last saved coin
    private val addons = HashMap<String, Pair<Boolean, Boolean>>() // analId/userId -> favorite, alarm
    private var nextId = 1L

    /** A viewer saves at most one coin per this many ms; an earlier save is a 409 (start() reads it from the data set). */
    @JvmStatic
    var coinIntervalMillis = 0L

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns its base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, dataFile: File = File(DATA_FILE)): String {
        stop()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        base = "http://127.0.0.1:${http.address.port}/"
        data = JsonParser.parseString(dataFile.readText().replace("{base}", base)).asJsonObject
        listOf(sessions, refreshTokens, coins, lastCoinAt, addons).forEach { it.clear() }
        listOf(blocks, reports, counsels, stockCounsels).forEach { while (it.size() > 0) it.remove(0) }
        array("stockCounsels").forEach { stockCounsels.add(it) }
        nextId = 1 + (stockCounsels.maxOfOrNull { it.asJsonObject["id"].asLong } ?: 0)
        coinIntervalMillis = data["coinIntervalSeconds"].asLong * 1000
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return base
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val (code, type, body) = try {
            val answer = synchronized(this) { route(Request(exchange)) }
            when (answer) {
                is ByteArray -> Triple(200, "application/octet-stream", answer)
                is String -> Triple(200, if (answer.startsWith("#EXTM3U")) "application/vnd.apple.mpegurl" else "text/plain", answer.toByteArray())
                null -> Triple(200, "application/json", ByteArray(0))
                else -> Triple(200, "application/json", gson.toJson(answer).toByteArray())
            }
        } catch (e: HttpError) {
            Triple(e.code, "application/json", gson.toJson(mapOf("status" to e.code, "message" to e.message)).toByteArray())
        } catch (e: Exception) {
            Triple(400, "application/json", gson.toJson(mapOf("status" to 400, "message" to e.toString())).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    private class Request(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val host: String
        val path: String
        val token: String? = exchange.requestHeaders.getFirst("Authorization")
        val params = HashMap<String, String>()

        init {
            val parts = exchange.requestURI.rawPath.trimStart('/').split("/", limit = 2)
            host = parts[0]
            path = URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            parse(exchange.requestURI.rawQuery)
            if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
                parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            }
        }

        private fun parse(encoded: String?) {
            encoded?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val kv = it.split("=", limit = 2)
                params[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
        }

        fun param(name: String): String = params[name] ?: throw HttpError(400, "missing $name")
    }

    private fun route(r: Request): Any? {
        val p = r.path
        fun on(method: String, pattern: String) = r.method == method && Regex(pattern).matches(p)
        return when (r.host) {
            "app.broadcast.example" -> when {
                p.startsWith("api/") -> api(r, p.removePrefix("api/"))
                r.method == "GET" && p == "mobile/Assets/EmoticonsZip/Emoticons.zip" -> emoticonZip()
                else -> throw HttpError(404, "no ${r.method} $p")
            }
            "img.broadcast.example" -> if (on("POST", "garvitix20/html/GetHeaderBreakingNews.json")) data["news"] else throw HttpError(404, p)
            "stock-search.studio.example" -> if (on("GET", "search")) stockSearch(r) else throw HttpError(404, p)
            "www.broadcast.example" -> addon(r, p)
            "histories.legacyvod.example" -> if (on("GET", "garvitix/g4m/data/mobile_vod_list.asp")) legacyVods(r) else throw HttpError(404, p)
            "media" -> media(p)
            else -> throw HttpError(404, "no host ${r.host}")
        }
    }

    private fun api(r: Request, p: String): Any? {
        fun on(method: String, pattern: String) = r.method == method && Regex(pattern).matches(p)
        return when {
            on("POST", "account/sign_in") -> signIn(r)
            on("POST", "account/check") -> check(r)
            on("POST", "account/token/refresh") -> refresh(r)
            on("GET", "account/me") -> me(session(r))
            on("GET", "partners/\\d+/cumulative_viewers") -> obj("cumulativeViewers" to data["cumulativeViewers"], "isShowCumulativeViewers" to true)
            on("GET", "statistics/days/all") -> page(array("dailyStatistics").filter {
                it["statisticsDate"].asString in r.param("startDate")..r.param("endDate")
            }, r)
            on("GET", "viewers/status") -> status(session(r), r.param("scheduleId").toLong())
            on("POST", "viewers/[^/]+/block") -> block(session(r), p.split("/")[1])
            on("DELETE", "viewers/[^/]+/unblock") -> unblock(session(r), p.split("/")[1])
            on("POST", "viewers/[^/]+/report") -> report(session(r), p.split("/")[1], r)
            on("GET", "ban_words") -> page(array("banWords").toList(), r)
            on("GET", "vods") -> vods(session(r), r)
            on("GET", "schedules/\\d+") -> schedule(p.split("/")[1].toLong())
            on("GET", "ban_users") -> page(array("banUsers").filter {
                it["scheduleId"].asLong == r.param("scheduleId").toLong() && it["banType"].asString == r.param("banType")
            }, r)
            on("POST", "counsels") -> counsel(session(r), r)
            on("POST", "call_counsels") -> session(r).let { obj("scheduleId" to r.param("scheduleId").toLong(), "result" to "CALLED") }
            on("POST", "stock_counsels") -> stockCounsel(session(r), r)
            on("GET", "stock_counsels/\\d+") -> stockCounsels.map { it.asJsonObject }
                .firstOrNull { it["id"].asLong == p.split("/")[1].toLong() } ?: throw HttpError(404, "no stock counsel")
            on("GET", "popups/random") -> randomPopup(r)
            on("GET", "holidays/business_dates") -> toArray(array("businessDates").sortedByDescending { it["date"].asString }.take(r.param("count").toInt()))
            on("GET", "coins/current_price") -> coinBalance(session(r).username).toString()
            on("POST", "coins") -> saveCoin(session(r))
            else -> throw HttpError(404, "no ${r.method} api/$p")
        }
    }

    // --- account ---

    private fun user(username: String): JsonObject? = array("users").firstOrNull { it["username"].asString == username }

    private fun issue(username: String, scheduleId: Long, refresh: String = "refresh-" + UUID.randomUUID()): JsonObject {
        val access = "access-" + UUID.randomUUID()
        sessions[access] = Session(username, scheduleId)
        refreshTokens[refresh] = Session(username, scheduleId)
        return obj(
            "accessToken" to access, "chattingToken" to chatToken(username), "createdAt" to now(),
            "refreshToken" to refresh, "wmsAuthToken" to "wms-" + UUID.randomUUID(), "vodWmsAuthToken" to "vodwms-" + UUID.randomUUID()
        )
    }

    /** A Firebase custom token: a JWT whose "uid" claim names the account (the Firebase Auth stand-in signs in with it). */
    private fun chatToken(username: String): String =
        listOf("""{"alg":"none","typ":"JWT"}""", Gson().toJson(mapOf("uid" to username)), UUID.randomUUID().toString())
            .joinToString(".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    private fun signIn(r: Request): JsonObject {
        val user = user(r.param("username"))
        if (user == null || user["password"].asString != r.param("password")) throw HttpError(401, "wrong username or password")
        if (r.param("partnerId").toInt() != data["partner"].asJsonObject["id"].asInt) throw HttpError(403, "other partner")
        return issue(user["username"].asString, 0)
    }

    private fun check(r: Request): JsonObject {
        val scheduleId = r.param("scheduleId").toLong()
        val user = user(r.param("username")) ?: throw HttpError(404, "no such user")
        schedule(scheduleId)
        val ticket = array("tickets").firstOrNull {
            it["scheduleId"].asLong == scheduleId && it["username"].asString == user["username"].asString
        }
        if (ticket == null || ticket["ticket"].asString != r.param("ticket")) throw HttpError(401, "ticket does not match")
        return obj("username" to user["username"], "nickname" to user["nickname"], "tokens" to issue(user["username"].asString, scheduleId))
    }

    private fun refresh(r: Request): JsonObject {
        val old = refreshTokens[r.param("refreshToken")] ?: throw HttpError(401, "unknown refresh token")
        val scheduleId = r.params["scheduleId"]?.toLong() ?: old.scheduleId
        return issue(old.username, scheduleId, r.param("refreshToken"))
    }

    private fun session(r: Request): Session =
        sessions[r.token ?: throw HttpError(401, "no Authorization")] ?: throw HttpError(401, "token not issued here")

    private fun me(s: Session): JsonObject {
        val u = user(s.username)!!
        return obj(
            "id" to u["id"], "username" to u["username"], "nickname" to u["nickname"], "partner" to data["partner"],
            "role" to u["role"], "group" to u["group"], "isEnabled" to true, "createdAt" to "2026-01-01T00:00:00",
            "updatedAt" to "2026-01-01T00:00:00", "timeStamp" to System.currentTimeMillis(),
            "kakaoPlusFriendUrl" to "", "youtubeSubscribeUrl" to "", "profileCareer" to "", "profileImageUrl" to "", "profileMobileImageUrl" to ""
        )
    }

    // --- schedules, viewers ---

    private fun schedule(id: Long): JsonObject {
        val s = array("schedules").firstOrNull { it["id"].asLong == id } ?: throw HttpError(404, "no schedule $id")
        val u = user(s["streamer"].asString)!!
        val streamer = obj(
            "id" to u["id"].asString, "username" to u["username"], "nickname" to u["nickname"],
            "profileMobileImageUrl" to u["profileMobileImageUrl"], "profileCareer" to u["profileCareer"],
            "kakaoPlusFriendUrl" to u["kakaoPlusFriendUrl"], "youtubeSubscribeUrl" to u["youtubeSubscribeUrl"]
        )
        return s.deepCopy().apply { remove("streamer"); add("user", streamer); add("currentStreamer", streamer) }
    }

    private fun status(s: Session, scheduleId: Long): JsonObject {
        val u = user(s.username)!!
        fun mine(list: JsonArray, type: String? = null) = list.map { it.asJsonObject }.filter {
            it["scheduleId"].asLong == scheduleId && (it["blockingUsername"] ?: it["reportingUsername"]).asString == s.username &&
                    (type == null || it["reportType"].asString == type)
        }
        val banned = array("banUsers").any { it["scheduleId"].asLong == scheduleId && it["username"].asString == s.username }
        return obj(
            "id" to u["id"], "userId" to u["id"], "scheduleId" to scheduleId, "username" to u["username"], "nickname" to u["nickname"],
            "role" to u["role"], "isBlockedChat" to banned, "blockedChat" to banned, "isKicked" to false, "kicked" to false,
            "createdAt" to now(), "updatedAt" to now(),
            "blockViewers" to toArray(mine(blocks).map { obj("blockedNickname" to it["blockedNickname"], "blockedUserKey" to it["blockedUserKey"], "timestamp" to it["timestamp"]) }),
            "reportViewers" to toArray(mine(reports, "MESSAGE").map { obj("messageKey" to it["messageKey"]) }),
            "reportUserViewers" to toArray(mine(reports, "VIEWER").map { obj("reportedUserKey" to it["reportedUserKey"]) })
        )
    }

    private fun block(s: Session, blocked: String): JsonObject {
        val target = user(blocked) ?: throw HttpError(404, "no such viewer")
        val me = user(s.username)!!
        if (blocks.any { it.asJsonObject["scheduleId"].asLong == s.scheduleId && it.asJsonObject["blockingUsername"].asString == s.username && it.asJsonObject["blockedUsername"].asString == blocked }) {
            throw HttpError(409, "already blocked")
        }
        return obj(
            "id" to nextId++, "blockedNickname" to target["nickname"], "blockedUserKey" to target["key"], "blockedUsername" to blocked,
            "blockingNickname" to me["nickname"], "blockingUsername" to s.username, "scheduleId" to s.scheduleId,
            "timestamp" to System.currentTimeMillis().toString(), "createdAt" to now(), "updatedAt" to now()
        ).also { blocks.add(it) }
    }

    private fun unblock(s: Session, blocked: String): Any? {
        val found = blocks.firstOrNull {
            it.asJsonObject["blockingUsername"].asString == s.username && it.asJsonObject["blockedUsername"].asString == blocked
        } ?: throw HttpError(404, "not blocked")
        blocks.remove(found)
        return null
    }

    private fun report(s: Session, reported: String, r: Request): JsonObject {
        val target = user(reported) ?: throw HttpError(404, "no such viewer")
        val me = user(s.username)!!
        return obj(
            "id" to nextId++, "messageKey" to r.param("messageKey"), "reportedNickname" to target["nickname"], "reportedUserKey" to target["key"],
            "reportedUsername" to reported, "reportingNickname" to me["nickname"], "reportingUsername" to s.username,
            "scheduleId" to s.scheduleId, "reportType" to (r.params["reportType"] ?: "MESSAGE"), "reason" to r.params["reason"],
            "timestamp" to System.currentTimeMillis().toString(), "createdAt" to now(), "updatedAt" to now()
        ).also { reports.add(it) }
    }

    private fun vods(s: Session, r: Request): JsonObject {
        val scheduleId = r.param("scheduleId").toLong()
        if (s.scheduleId != scheduleId) throw HttpError(403, "token is for another schedule")
        val nickname = user(schedule(scheduleId)["user"].asJsonObject["username"].asString)!!["nickname"]
        val enabledOnly = r.params["isEnable"]?.toBoolean() ?: true
        return page(array("vods").filter { it["scheduleId"].asLong == scheduleId && (!enabledOnly || it["isEnabled"].asBoolean) }
            .map { it.deepCopy().apply { add("nickname", nickname) } }, r)
    }

    private fun randomPopup(r: Request): JsonObject {
        val matching = array("popups").filter {
            it["exposedTarget"].asString == r.param("exposedTarget") && it["targetPlayer"].asString == r.param("targetPlayer") &&
                    it["targetViewerRole"].asString in listOf(r.param("viewerRole"), "ALL")
        }
        if (matching.isEmpty()) throw HttpError(404, "no popup")
        // Weighted pick: a popup of weight 3 comes up three times as often as one of weight 1.
        var pick = (Math.random() * matching.sumOf { it["weight"].asInt }).toInt()
        return matching.first { pick -= it["weight"].asInt; pick < 0 }
    }

    // --- counsel, coins ---

    private fun counsel(s: Session, r: Request): JsonObject {
        val content = r.param("content")
        if (content.isBlank()) throw HttpError(400, "empty counsel")
        return obj(
            "id" to nextId++, "scheduleId" to r.param("scheduleId").toLong(), "nickname" to user(s.username)!!["nickname"],
            "content" to content, "createdAt" to now(), "updatedAt" to now()
        ).also { counsels.add(it) }
    }

    private fun stockCounsel(s: Session, r: Request): JsonObject {
        val scheduleId = r.param("scheduleId").toLong()
        val shortCode = r.param("shortCode")
        if (array("stocks").none { it["symbolCode"].asString == shortCode }) throw HttpError(404, "no such stock")
        if (stockCounsels.any { it.asJsonObject["scheduleId"].asLong == scheduleId && it.asJsonObject["username"].asString == s.username && it.asJsonObject["shortCode"].asString == shortCode }) {
            throw HttpError(409, "already requested")
        }
        val count = stockCounsels.count { it.asJsonObject["scheduleId"].asLong == scheduleId && it.asJsonObject["shortCode"].asString == shortCode }
        return obj(
            "id" to nextId++, "key" to "stock-" + UUID.randomUUID(), "requestCount" to count + 1, "scheduleId" to scheduleId,
            "shortCode" to shortCode, "stockName" to r.param("stockName"), "stockCounselStatus" to "REQUESTED", "username" to s.username,
            "timeStamp" to (System.currentTimeMillis() / 1000).toInt(), "createdAt" to now(), "updatedAt" to now(),
            "vod" to obj("mobileStreamUrl" to base + "media/vod/playlist.m3u8", "isEnabled" to false, "progressStatus" to "WAITING")
        ).also { stockCounsels.add(it) }
    }

    private fun coinBalance(username: String): Int =
        coins[username] ?: data["coinBalances"].asJsonObject[username]?.asInt ?: 0

    /** Adds coinPrice to the viewer's month total, up to coinLimit; a save within coinIntervalMillis of the last is a 409. */
    private fun saveCoin(s: Session): JsonObject {
        val now = System.currentTimeMillis()
        lastCoinAt[s.username]?.let { if (now - it < coinIntervalMillis) throw HttpError(409, "coin saved too recently") }
        val price = data["coinPrice"].asInt
        val saved = coinBalance(s.username) + price <= data["coinLimit"].asInt
        val total = coinBalance(s.username) + if (saved) price else 0
        if (saved) {
            coins[s.username] = total
            lastCoinAt[s.username] = now
        }
        val streamer = if (s.scheduleId == 0L) "" else schedule(s.scheduleId)["user"].asJsonObject["nickname"].asString
        return obj(
            "id" to nextId++, "isSuccess" to saved, "scheduleId" to s.scheduleId, "streamerName" to streamer, "statusCode" to if (saved) 200 else 400,
            "username" to s.username, "price" to price, "cumulativePrice" to total, "message" to if (saved) "" else "monthly limit reached", "details" to "",
            "yearMonth" to SimpleDateFormat("yyyyMM", Locale.KOREA).format(Date()).toInt(), "createdId" to s.username,
            "createdAt" to now(), "updatedAt" to now()
        )
    }

    // --- other hosts ---

    private fun stockSearch(r: Request): JsonObject {
        val q = r.param("q")
        val size = r.params["perPage"]?.toInt() ?: 30
        val pageNo = r.params["page"]?.toInt() ?: 1
        val found = array("stocks").filter { it["koreanName"].asString.contains(q, true) || it["englishName"].asString.contains(q, true) || it["code"].asString.startsWith(q) }
        return obj(
            "currentPage" to pageNo, "keyword" to q, "pageSize" to size, "totalCount" to found.size,
            "totalPages" to (found.size + size - 1) / size, "suggestItems" to toArray(found.drop((pageNo - 1) * size).take(size))
        )
    }

    private fun addon(r: Request, p: String): JsonObject {
        val key = r.param("analid") + "/" + r.param("userid")
        if (user(r.param("analid")) == null) throw HttpError(404, "no such streamer")
        val (favorite, alarm) = addons[key] ?: (false to false)
        return when (p) {
            "Braterex/BcastTool/UserAddon" -> obj("result" to "OK", "IsFavoriteOn" to favorite, "IsAlarmOn" to alarm)
            "Braterex/BcastTool/FavoritePartner" -> {
                val on = r.param("onoff").toBoolean()
                addons[key] = on to (alarm || on)
                obj("Success" to true, "Message" to if (on) "favorite on" else "favorite off")
            }
            "Braterex/BcastTool/CancelAlarm" -> {
                addons[key] = favorite to false
                obj("Success" to true, "Message" to "alarm off")
            }
            else -> throw HttpError(404, p)
        }
    }

    private fun legacyVods(r: Request): JsonObject {
        val scheduleId = r.param("scheduleId").toLong()
        val ticket = array("tickets").firstOrNull { it["scheduleId"].asLong == scheduleId && it["username"].asString == r.param("username") }
        if (ticket == null || ticket["ticket"].asString != r.param("ticket")) return obj("result" to "FAIL", "vods" to JsonArray())
        return obj("result" to "OK", "vods" to toArray(array("vods").filter { it["scheduleId"].asLong == scheduleId }.map {
            obj("filename" to it["fileName"], "title" to it["title"], "recDate" to it["recordStartDate"], "url" to it["mobileStreamUrl"])
        }))
    }

    /** A one-segment HLS playlist per stream (live, vod); the segment is a tiny MPEG-TS of null packets. */
    private fun media(p: String): Any = when {
        p.matches(Regex("(live|vod)/playlist.m3u8")) -> "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:2.0,\nsegment0.ts\n" + (if (p.contains("vod")) "#EXT-X-ENDLIST\n" else "")
        p.matches(Regex("(live|vod)/segment0.ts")) -> ByteArray(188 * 4) { i ->
            when (i % 188) { 0 -> 0x47; 1 -> 0x1F; 3 -> 0x10; else -> 0xFF.toByte() }
        }
        else -> throw HttpError(404, "no media $p")
    }

    /** Emoticons.zip: an Emoticons/ folder with one small PNG per emoticon name in the data set. */
    private fun emoticonZip(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("Emoticons/"))
            zip.closeEntry()
            data["emoticons"].asJsonArray.forEachIndexed { i, name ->
                zip.putNextEntry(ZipEntry("Emoticons/${name.asString}.png"))
                zip.write(png(0xFF000000.toInt() or (0x3366CC + i * 0x204010)))
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun png(argb: Int): ByteArray {
        val image = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, argb)
        return ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    // --- helpers ---

    private fun array(name: String): List<JsonObject> = data[name].asJsonArray.map { it.asJsonObject }

    private fun page(items: List<JsonElement>, r: Request): JsonObject {
        val size = r.params["size"]?.toInt() ?: 20
        val pageNo = r.params["page"]?.toInt() ?: 1
        val content = items.drop((pageNo - 1) * size).take(size)
        return obj(
            "content" to toArray(content), "totalElements" to items.size, "totalPages" to (items.size + size - 1) / size,
            "number" to pageNo, "size" to size, "numberOfElements" to content.size, "first" to (pageNo == 1),
            "last" to (pageNo * size >= items.size), "empty" to content.isEmpty()
        )
    }

    private fun toArray(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v)) }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).format(Date())
}

// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), not served here: one in-process JSON tree per FirebaseApp.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

/**
 * Keeps the whole database as one in-memory tree per FirebaseApp, filled from a local JSON file
 * and never synced, whereas the SDK mirrors a server and fires listeners as its data arrives. Each
 * write changes the tree at once under the instance lock, then dispatch posts any changed
 * snapshots to the main looper.
 */
class FirebaseDatabase private constructor(app: FirebaseApp) {
    /** The tree: nested maps with String, Long, Double and Boolean leaves; empty nodes do not exist. */
    private var root: Any? = null
    private val registrations = mutableListOf<Registration>()
    private val onDisconnectPaths = mutableListOf<List<String>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    init {
        // The server's content at start: the JSON file that the setting firebase.database.data names (or the default).
        File(System.getProperty(DATA_PROPERTY, DATA_FILE)).takeIf { it.isFile }?.let {
            root = Values.normalize(plain(JsonParser.parseString(it.readText())))
        }
        // The session ends with sign-out: what was queued with onDisconnect() then runs, as on a dropped connection.
        synchronized(app.signOutHooks) { app.signOutHooks.add { runOnDisconnect() } }
    }

    companion object {
        const val DATA_PROPERTY = "firebase.database.data"
        const val DATA_FILE = "stubs/standin/twice/twice-chat-data.json"

        private fun plain(json: JsonElement): Any? = when {
            json.isJsonObject -> json.asJsonObject.entrySet().associate { it.key to plain(it.value) }
            json.isJsonArray -> json.asJsonArray.map { plain(it) }
            json.isJsonNull -> null
            json.asJsonPrimitive.isNumber -> json.asNumber.toString().let { n -> n.toLongOrNull() ?: n.toDouble() }
            json.asJsonPrimitive.isBoolean -> json.asBoolean
            else -> json.asString
        }

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseDatabase =
            app.component(FirebaseDatabase::class.java) { FirebaseDatabase(app) }
    }

    private class Registration(val query: Query, val listener: ValueEventListener, val once: Boolean) {
        var last: Any? = Unset
    }

    private object Unset

    internal fun read(path: List<String>): Any? = synchronized(this) {
        var node = root
        for (key in path) node = (node as? Map<*, *>)?.get(key) ?: return null
        node
    }

    internal fun write(path: List<String>, value: Any?) {
        val normalized = Values.normalize(value)
        synchronized(this) {
            root = put(root, path, 0, normalized)
            dispatch()
        }
    }

    private fun put(node: Any?, path: List<String>, index: Int, value: Any?): Any? {
        if (index == path.size) return value
        val map = HashMap<String, Any?>((node as? Map<*, *>)?.mapKeys { it.key as String } ?: emptyMap())
        val child = put(map[path[index]], path, index + 1, value)
        if (child == null) map.remove(path[index]) else map[path[index]] = child
        return map.ifEmpty { null }
    }

    internal fun addListener(query: Query, listener: ValueEventListener, once: Boolean) = synchronized(this) {
        registrations.add(Registration(query, listener, once))
        dispatch()
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) = synchronized(this) {
        registrations.removeAll { it.query.path == path && it.listener === listener }
        Unit
    }

    internal fun queueOnDisconnect(path: List<String>) = synchronized(this) { onDisconnectPaths.add(path); Unit }

    /** As the server does on cancel: what was queued at this location or below it is forgotten. */
    internal fun cancelOnDisconnect(path: List<String>) = synchronized(this) {
        onDisconnectPaths.removeAll { it.size >= path.size && it.subList(0, path.size) == path }
        Unit
    }

    private fun runOnDisconnect() {
        val paths = synchronized(this) { onDisconnectPaths.toList().also { onDisconnectPaths.clear() } }
        paths.forEach { write(it, null) }
    }

    /** Every listener whose view of the tree changed gets the new snapshot, on the main thread as the SDK delivers. */
    private fun dispatch() {
        for (registration in registrations.toList()) {
            val snapshot = registration.query.snapshot(read(registration.query.path))
            val view = snapshot.view()
            if (view == registration.last) continue
            registration.last = view
            if (registration.once) registrations.remove(registration)
            mainHandler.post {
                val live = synchronized(this) { registration.once || registrations.contains(registration) }
                if (live) registration.listener.onDataChange(snapshot)
            }
        }
    }

    internal fun completedTask(): Task<Void> = TaskCompletionSource<Void>().apply { setResult(null) }.task

    internal fun post(block: () -> Unit) = mainHandler.post(block)
}

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderByChild: List<String>? = null,
    private val limitLast: Int? = null
) {
    /**
     * Unlike the SDK, which throws IllegalArgumentException when a query already has an orderBy,
     * this stub quietly replaces any earlier child ordering.
     */
    fun orderByChild(path: String): Query = Query(database, this.path, Paths.split(path), limitLast)

    fun limitToLast(limit: Int): Query {
        if (limit <= 0) throw IllegalArgumentException("Limit must be a positive integer!")
        return Query(database, path, orderByChild, limit)
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(this, listener, false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = database.addListener(this, listener, true)

    fun removeEventListener(listener: ValueEventListener) = database.removeListener(path, listener)

    internal fun snapshot(value: Any?): DataSnapshot {
        val key = path.lastOrNull()
        val map = value as? Map<*, *> ?: return DataSnapshot(key, value, null)
        var children = map.entries.map { DataSnapshot(it.key as String, it.value, null) }
        val by = orderByChild
        children = if (by == null) {
            children.sortedWith { a, b -> Values.compareKeys(a.key!!, b.key!!) }
        } else {
            children.sortedWith { a, b ->
                Values.compareValues(a.rawChild(by), b.rawChild(by)).takeIf { it != 0 }
                    ?: Values.compareKeys(a.key!!, b.key!!)
            }
        }
        limitLast?.let { children = children.takeLast(it) }
        return DataSnapshot(key, value, children)
    }
}

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path) {
    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + Paths.split(pathString))

    fun push(): DatabaseReference = child(PushIds.next())

    /**
     * The task returned is already complete once the local tree has changed, while the SDK's task
     * completes only after the server confirms the write.
     */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return database.completedTask()
    }

    /**
     * The listener is posted with no error right after the local write, not after a server
     * acknowledgement as in the SDK.
     */
    fun setValue(value: Any?, listener: CompletionListener?) {
        database.write(path, value)
        listener?.let { database.post { it.onComplete(null, this) } }
    }

    fun removeValue(): Task<Void> = setValue(null)

    fun onDisconnect(): OnDisconnect = OnDisconnect(this)
}

class OnDisconnect internal constructor(private val ref: DatabaseReference) {
    /**
     * The removal is queued only in this process and its task is already complete, whereas the
     * SDK's task completes once the server has accepted the operation.
     */
    fun removeValue(): Task<Void> {
        ref.database.queueOnDisconnect(ref.path)
        return ref.database.completedTask()
    }

    /** Cancels the disconnect operations queued up at this location. */
    fun cancel(): Task<Void> {
        ref.database.cancelOnDisconnect(ref.path)
        return ref.database.completedTask()
    }
}

internal object Paths {
    private val forbidden = Regex("[.#$\\[\\]]")

    fun split(path: String): List<String> = path.split("/").filter { it.isNotEmpty() }.onEach {
        if (forbidden.containsMatchIn(it)) {
            throw DatabaseException("Invalid Firebase Database path: $path. Paths must not contain '.', '#', '$', '[', or ']'")
        }
    }
}

/** Push ids: 8 characters of the time in milliseconds, then 12 random ones (bumped within one millisecond), so they sort by creation. */
internal object PushIds {
    private const val CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
    private var lastTime = 0L
    private val lastRandom = IntArray(12)

    @Synchronized
    fun next(): String {
        var now = System.currentTimeMillis()
        if (now == lastTime) {
            var i = 11
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0
            if (i >= 0) lastRandom[i]++
        } else {
            for (i in 0 until 12) lastRandom[i] = (Math.random() * 64).toInt()
        }
        lastTime = now
        val head = CharArray(8)
        for (i in 7 downTo 0) {
            head[i] = CHARS[(now % 64).toInt()]
            now /= 64
        }
        return String(head) + lastRandom.joinToString("") { CHARS[it].toString() }
    }
}

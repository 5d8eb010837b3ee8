/*
 * Stores app UI state and chat moderation state in one private SharedPreferences file, opened
 * through sharedPrefs on every call. Simple flags and strings use fixed keys. Announcement, block,
 * unblock and report entries build their keys by appending an id or room key to a prefix, so each
 * room keeps its own sets. Every write goes through the androidx edit extension, which applies
 * changes asynchronously by default. The moderation writers read the current set, copy it, change
 * one entry and write it back, and the loaders return a default when a key is absent.
 */
package kr.co.braterex.twice.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object TwicePreferences {

    /**
     * This is the name of the preferences file, and every key below lives in it, so renaming it
     * loses all stored values.
     */
    private const val PREF_KEY = "Twice"

    private const val PREF_KEY_ORIENTATION = "portrait"
    private const val PREF_KEY_LANDSCAPE_CHAT_VISIBILITY = "landscapeChatVisibility"
    private const val PREF_KEY_STREAMING_STATUS = "steamingStatus"
    private const val PREF_KEY_FIREBASE_CHAT_UUID = "firebaseChatUUID"
    /**
     * The announce id or room key is appended directly to these prefixes, so announce id 7 becomes
     * "announce_7". Block and unblock timestamps also append "_" and the user key.
     */
    private const val PREF_KEY_ANNOUNCE = "announce_"
    private const val PREF_KEY_CHAT_BLOCK = "chatBlock_"
    private const val PREF_KEY_CHAT_UNBLOCK = "chatUnblock_"
    private const val PREF_KEY_CHAT_REPORT = "chatReport_"
    private const val PREF_KEY_CHAT_REPORT_USER = "chatReportUser_"

    /**
     * Writing under a caller-chosen key overwrites any fixed or prefixed key below that has the
     * same name.
     */
    fun saveText(context: Context, key: String, value: String) {
        sharedPrefs(context).edit {
            putString(key, value)
        }
    }

    fun saveData(context: Context, key: String, value: Set<String>) {
        sharedPrefs(context).edit {
            putStringSet(key, value)
        }
    }

    fun saveIsPortraitMode(context: Context, isPortraitMode: Boolean) {
        sharedPrefs(context).edit {
            putBoolean(PREF_KEY_ORIENTATION, isPortraitMode)
        }
    }

    /**
     * This defaults to true, so a fresh install reads as portrait until saveIsPortraitMode runs.
     */
    fun loadIsPortraitMode(context: Context): Boolean {
        return sharedPrefs(context).getBoolean(PREF_KEY_ORIENTATION, true)
    }

    fun loadText(context: Context, key: String): String {
        // A null result is turned into an empty string, so a missing key and a stored empty value
        // look the same.
        return sharedPrefs(context).getString(key, "") ?: ""
    }

    fun loadData(context: Context, key: String): Set<String> {
        return sharedPrefs(context).getStringSet(key, emptySet()) ?: emptySet()
    }

    fun saveLandscapeChatVisibility(context: Context, isChatVisible: Boolean) {
        sharedPrefs(context).edit {
            putBoolean(PREF_KEY_LANDSCAPE_CHAT_VISIBILITY, isChatVisible)
        }
    }

    fun loadLandscapeChatVisibility(context: Context): Boolean {
        return sharedPrefs(context).getBoolean(PREF_KEY_LANDSCAPE_CHAT_VISIBILITY, true)
    }

    fun saveStreamingStatus(context: Context, isStartStreaming: Boolean) {
        sharedPrefs(context).edit {
            putBoolean(PREF_KEY_STREAMING_STATUS, isStartStreaming)
        }
    }

    fun loadStreamingStatus(context: Context): Boolean {
        return sharedPrefs(context).getBoolean(PREF_KEY_STREAMING_STATUS, false)
    }

    fun saveFirebaseChatUUID(context: Context, uuid: String) {
        sharedPrefs(context).edit {
            putString(PREF_KEY_FIREBASE_CHAT_UUID, uuid)
        }
    }

    fun loadFirebaseChatUUID(context: Context): String {
        return sharedPrefs(context).getString(PREF_KEY_FIREBASE_CHAT_UUID, "") ?: ""
    }

    /**
     * This keeps one timestamp per announcement id, and loadAnnounceVisibility returns 0 for an id
     * that was never saved.
     */
    fun saveAnnounceVisibility(context: Context, announceId: Int, timestamp: Long) {
        sharedPrefs(context).edit {
            putLong("$PREF_KEY_ANNOUNCE$announceId", timestamp)
        }
    }

    fun loadAnnounceVisibility(context: Context, announceId: Int): Long {
        return sharedPrefs(context).getLong("$PREF_KEY_ANNOUNCE$announceId", 0)
    }

    /**
     * Adds userKey to the room's blocked set and records the block time. It leaves the unblocked
     * set unchanged, so the user can be in both sets. The timestamp goes through its own editor
     * inside this block.
     */
    fun refreshBlockedChat(context: Context, chatRoomKey: String, userKey: String, timestamp: Long) {
        sharedPrefs(context).edit {
            // Set plus element builds a new set, so the stored set is not changed in place, and an
            // existing user adds nothing.
            val blockedChat = loadBlockedChat(context, chatRoomKey) + userKey
            putStringSet("$PREF_KEY_CHAT_BLOCK$chatRoomKey", blockedChat)

            saveBlockedChatTimestamp(context, chatRoomKey, userKey, timestamp)
        }
    }

    /**
     * Writes an empty set instead of removing the key. The per-user timestamps and the unblocked
     * set stay.
     */
    fun clearBlockedChat(context: Context, chatRoomKey: String) {
        sharedPrefs(context).edit {
            putStringSet("$PREF_KEY_CHAT_BLOCK$chatRoomKey", mutableSetOf())
        }
    }

    /**
     * Example: with blocked {a} and unblocked {b, c}, blocking c gives blocked {a, c} and
     * unblocked {b}, plus a timestamp under chatBlock_<room>_c.
     */
    fun saveBlockedChat(context: Context, chatRoomKey: String, userKey: String, timestamp: Long) {
        sharedPrefs(context).edit {
            val blockedChat = loadBlockedChat(context, chatRoomKey)
            // Copying into a fresh mutable set means the set returned by getStringSet is never
            // modified.
            val updateBlockedChat = mutableSetOf<String>().apply { addAll(blockedChat) }

            val unblockedChat = loadUnblockedChat(context, chatRoomKey)
            val updateUnblockedChat = mutableSetOf<String>().apply { addAll(unblockedChat) }

            updateBlockedChat.add(userKey)
            updateUnblockedChat.remove(userKey)

            putStringSet("$PREF_KEY_CHAT_BLOCK$chatRoomKey", updateBlockedChat)
            putStringSet("$PREF_KEY_CHAT_UNBLOCK$chatRoomKey", updateUnblockedChat)

            saveBlockedChatTimestamp(context, chatRoomKey, userKey, timestamp)
        }
    }

    /**
     * This does not remove userKey from the blocked set. After a block and then an unblock, the
     * user is in both sets, and the two timestamp loaders hold both times.
     */
    fun saveUnblockChat(context: Context, chatRoomKey: String, userKey: String, timestamp: Long) {
        sharedPrefs(context).edit {
            val unblockedChat = loadUnblockedChat(context, chatRoomKey)
            val updateUnblockedChat = mutableSetOf<String>().apply { addAll(unblockedChat) }

            updateUnblockedChat.add(userKey)
            putStringSet("$PREF_KEY_CHAT_UNBLOCK$chatRoomKey", updateUnblockedChat)

            saveUnblockedChatTimestamp(context, chatRoomKey, userKey, timestamp)
        }
    }

    /**
     * The key is the prefix, the room key, "_" and the user key, so room r1 and user u9 give
     * chatBlock_r1_u9.
     */
    private fun saveBlockedChatTimestamp(context: Context, chatRoomKey: String, userKey: String, timestamp: Long) {
        sharedPrefs(context).edit {
            putLong("$PREF_KEY_CHAT_BLOCK${chatRoomKey}_$userKey", timestamp)
        }
    }

    private fun saveUnblockedChatTimestamp(context: Context, chatRoomKey: String, userKey: String, timestamp: Long) {
        sharedPrefs(context).edit {
            putLong("$PREF_KEY_CHAT_UNBLOCK${chatRoomKey}_$userKey", timestamp)
        }
    }

    fun loadBlockedChat(context: Context, chatRoomKey: String): Set<String> {
        return sharedPrefs(context).getStringSet("$PREF_KEY_CHAT_BLOCK$chatRoomKey", emptySet()) ?: emptySet()
    }

    fun loadUnblockedChat(context: Context, chatRoomKey: String): Set<String> {
        return sharedPrefs(context).getStringSet("$PREF_KEY_CHAT_UNBLOCK$chatRoomKey", emptySet()) ?: emptySet()
    }

    fun loadBlockedChatTimestamp(context: Context, chatRoomKey: String, userKey: String): Long {
        return sharedPrefs(context).getLong("$PREF_KEY_CHAT_BLOCK${chatRoomKey}_$userKey", 0)
    }

    /**
     * Returns 0 when no unblock was ever recorded for this user in this room.
     */
    fun loadUnblockedChatTimestamp(context: Context, chatRoomKey: String, userKey: String): Long {
        return sharedPrefs(context).getLong("$PREF_KEY_CHAT_UNBLOCK${chatRoomKey}_$userKey", 0)
    }

    /**
     * Adds one chat key to the room's reported set, and a duplicate leaves the set unchanged.
     */
    fun saveReportedChat(context: Context, chatRoomKey: String, chatKey: String) {
        sharedPrefs(context).edit {
            val reportedChat = loadReportedChat(context, chatRoomKey)
            val updateReportedChat = mutableSetOf<String>().apply { addAll(reportedChat) }
            updateReportedChat.add(chatKey)

            putStringSet("$PREF_KEY_CHAT_REPORT$chatRoomKey", updateReportedChat)
        }
    }

    fun clearReportedChat(context: Context, chatRoomKey: String) {
        sharedPrefs(context).edit {
            putStringSet("$PREF_KEY_CHAT_REPORT$chatRoomKey", mutableSetOf())
        }
    }

    fun loadReportedChat(context: Context, chatRoomKey: String): Set<String> {
        return sharedPrefs(context).getStringSet("$PREF_KEY_CHAT_REPORT$chatRoomKey", emptySet()) ?: emptySet()
    }

    /**
     * Uses the same read, copy, add and write steps as saveReportedChat, but for user keys under a
     * separate prefix.
     */
    fun saveReportedUser(context: Context, chatRoomKey: String, userKey: String) {
        sharedPrefs(context).edit {
            val reportedChat = loadReportedUser(context, chatRoomKey)
            val updateReportedChat = mutableSetOf<String>().apply { addAll(reportedChat) }
            updateReportedChat.add(userKey)

            putStringSet("$PREF_KEY_CHAT_REPORT_USER$chatRoomKey", updateReportedChat)
        }
    }

    fun clearReportedUser(context: Context, chatRoomKey: String) {
        sharedPrefs(context).edit {
            putStringSet("$PREF_KEY_CHAT_REPORT_USER$chatRoomKey", mutableSetOf())
        }
    }

    fun loadReportedUser(context: Context, chatRoomKey: String): Set<String> {
        return sharedPrefs(context).getStringSet("$PREF_KEY_CHAT_REPORT_USER$chatRoomKey", emptySet()) ?: emptySet()
    }

    private fun sharedPrefs(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. The framework caches the instance per file
        // name, so calling this on every access returns the same object.
        return context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    }
}

/*
 * Keeps one viewer's session in a chat room that lives in Firebase Realtime Database, using a
 * named FirebaseApp, and reports what happens as LiveServiceEvent posts on the RxEventBus. Control
 * runs login, then authSignInResult, then userLogin, then viewersListener, then requestChatList.
 * Each step starts from the completion callback of the previous auth task or database write. Node
 * paths and payload shapes depend on Vendor.currentService(), so most branches switch on it. The
 * callbacks set shared mutable state (uid, viewersData, the nullable DatabaseReference fields,
 * isEmoticon, isPrivateBlockChat, blackListChat), and logout, duplicated and
 * removeFirebaseObserver clear it again.
 */
package kr.co.braterex.twice.ui.player

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.ktx.initialize
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.player.chat.BlackListChatData
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FirebaseChatData
import kr.co.braterex.twice.ui.player.chat.FontSizeRatio
import kr.co.braterex.twice.ui.player.chat.StockCounselData
import kr.co.braterex.twice.ui.player.chat.ViewersData
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiAdapterData
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.vendor.TwiceOptions
import kr.co.braterex.twice.vendor.Vendor

/**
 * chatRoomKey scopes nearly every database path below. banWordList holds substrings that
 * sendMessage refuses to send; sendEmoji does not consult it.
 */
class ChatManager(
    private val context: Context,
    private val rxEventBus: RxEventBus,
    internal val chatRoomKey: String,
    private val banWordList: List<String>
) {
    companion object {
        private const val ROLE_ANONYMOUS = "ANONYMOUS"
        private const val ROLE_USER = "USER"
        /**
         * Name of the child under the viewer record where KIWOOM sessions push one DEVICE_DATA
         * entry per login.
         */
        private const val DEVICE = "devices"
        /**
         * Name of the FirebaseApp instance. The init block reuses an app already registered under
         * this name, so every ChatManager shares one app, one auth state and one database
         * connection.
         */
        const val TWICE_PLAYER = "TwicePlayer"

        private const val FAIL_AUTH_UID_EMPTY = "Firebase uid is null"
        /**
         * Passed to limitToLast in requestChatList, so chatListener only ever sees the newest 30
         * messages of the room.
         */
        private const val CHAT_LIMIT = 30

        /**
         * Reads as "Android, <manufacturer>, <model>, <SDK level>". It is written under
         * viewer_devices in userLogin and under the devices child in viewersListener.
         */
        internal val DEVICE_DATA =
            "Android, ${Build.MANUFACTURER}, ${Build.MODEL}, ${Build.VERSION.SDK_INT}"

        /**
         * Generated once and stored in preferences, so the same value survives restarts and is
         * shared by all instances. A new UUID is made only when the stored value is blank.
         */
        private fun getUUID(context: Context): String {
            var uuid = TwicePreferences.loadFirebaseChatUUID(context)
            if (uuid.isBlank()) {
                uuid = UUID.randomUUID().toString()
                TwicePreferences.saveFirebaseChatUUID(context, uuid)
            }
            return uuid
        }
    }

    /**
     * The trailing slash lets userLogin build the viewer record path by plain concatenation, as
     * userPath + uid.
     */
    private val userPath = "viewers/$chatRoomKey/"
    private val messagePath = "messages/$chatRoomKey"
    private val sendPath = "private_messages/$chatRoomKey"
    /**
     * For KIWOOM this node sits outside the room and holds the key of the current stream, which
     * scheduleListener compares with chatRoomKey. For the other named services it is a per-room
     * status that scheduleListener compares with "START".
     */
    private val schedulePath = when (Vendor.currentService()) {
        Vendor.Service.KIWOOM -> "schedules/current_streaming/key"
        Vendor.Service.GARVITIX -> "schedules/$chatRoomKey/schedule_status"
        Vendor.Service.UNITED, Vendor.Service.GACHINET -> "schedules/$chatRoomKey/scheduleStatus"
        else -> ""
    }
    /**
     * The three schedule paths below differ only in key style: snake_case for KIWOOM and GARVITIX,
     * camelCase for UNITED and GACHINET.
     */
    private val mobileStreamingStatusPath = when (Vendor.currentService()) {
        Vendor.Service.KIWOOM -> "schedules/$chatRoomKey/streaming_status"
        Vendor.Service.GARVITIX -> "schedules/$chatRoomKey/streaming_status"
        Vendor.Service.UNITED, Vendor.Service.GACHINET -> "schedules/$chatRoomKey/streamingStatus"
        else -> ""
    }
    private val mobileStreamingPath = when (Vendor.currentService()) {
        Vendor.Service.KIWOOM -> "schedules/$chatRoomKey/mobile_streaming_url"
        Vendor.Service.GARVITIX -> "schedules/$chatRoomKey/mobile_streaming_url"
        Vendor.Service.UNITED, Vendor.Service.GACHINET -> "schedules/$chatRoomKey/mobileStreamingUrl"
        else -> ""
    }
    private val streamingPath = when (Vendor.currentService()) {
        Vendor.Service.KIWOOM -> ""
        Vendor.Service.GARVITIX -> "schedules/$chatRoomKey/streaming_url"
        Vendor.Service.UNITED, Vendor.Service.GACHINET -> "schedules/$chatRoomKey/streamingUrl"
        else -> ""
    }
    private val isEmoticonPath = "schedules/$chatRoomKey/is_emoticon"
    private val paymentInformationPath = "schedules/$chatRoomKey/payment_information"
    private val blackListChatPath = "blacklist_chats/$chatRoomKey"
    private val stockCounselPath = "stock_counsels/$chatRoomKey"

    /**
     * Firebase auth uid of the current sign-in. authSignInResult sets it only after confirming the
     * uid is non-blank.
     */
    private var uid = ""

    /**
     * Starts as true so emoji sending is allowed until the is_emoticon node says otherwise. Only
     * GARVITIX sessions observe that node, so for other services it stays true.
     */
    private var isEmoticon = true
    /**
     * Assigned in userLogin. The listeners that read it are attached only after that assignment,
     * in viewersListener and requestChatList.
     */
    private lateinit var viewersData: ViewersData
    /**
     * Reference to this session's viewer record. When it is non-null, the record was written by
     * this session, and logout or duplicated must detach disconnectListener from it.
     */
    private var loginPath: DatabaseReference? = null
    private var dailyUsersPath: DatabaseReference? = null
    private var devicePath: DatabaseReference? = null
    /**
     * Each observer field keeps the exact reference its listener was added to, so
     * removeFirebaseObserver can detach it. A null field means nothing is attached.
     */
    private var isKickedPathObserver: DatabaseReference? = null
    private var timestampPathObserver: DatabaseReference? = null
    private var privateBlockChatObserver: DatabaseReference? = null
    private var schedulePathObserver: DatabaseReference? = null
    private var chatObserver: DatabaseReference? = null
    private var privateChatObserver: DatabaseReference? = null
    private var streamingStatusObserver: DatabaseReference? = null
    private var mobileStreamingUrlObserver: DatabaseReference? = null
    private var streamingUrlObserver: DatabaseReference? = null
    private var isEmoticonObserver: DatabaseReference? = null
    private var paymentInformationObserver: DatabaseReference? = null
    private var blackListChatObserver: DatabaseReference? = null
    private var stockCounselObserver: DatabaseReference? = null
    /**
     * Per-role send flags, replaced by blackListChatListener. A missing node resets all flags to
     * the defaults of BlackListChatData.
     */
    private var blackListChat: BlackListChatData = BlackListChatData()
    /**
     * Set from the is_blocked_chat child of the viewer record. When true, both send methods refuse
     * with BlackListChatPrivate.
     */
    private var isPrivateBlockChat = false

    private val twiceAuth: FirebaseAuth
    private val twiceChat: FirebaseDatabase

    /**
     * Firebase.app(name) throws IllegalStateException when no app has that name yet. The first
     * instance therefore creates the app with the vendor options, and later instances reuse it.
     */
    init {
        val twiceApp: FirebaseApp = try {
            Firebase.app(TWICE_PLAYER)
        }catch (e: IllegalStateException) {
            Firebase.initialize(context, Vendor.getFirebaseOptions(context), TWICE_PLAYER)
        }

        twiceAuth = FirebaseAuth.getInstance(twiceApp)
        twiceChat = Firebase.database(twiceApp)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this runs after twiceAuth
     * and twiceChat exist. It only needs context.
     */
    private val uuid = getUUID(context)

    /**
     * Attached to loginPath. A null snapshot means the viewer record no longer exists, and the
     * session is then torn down with a Disconnect event.
     */
    private val disconnectListener = object: ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "Disconnect")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                val viewer = dataSnapshot.getValue<HashMap<String, Any>>()
                if (viewer == null) {
                    disconnected()
                }
            }
            catch (e: Exception) {
                report(e, "Disconnect")
            }
        }
    }

    /**
     * Watches is_kicked under the viewer record. Only an explicit true kicks; false, null or a
     * non-boolean value does nothing.
     */
    private val kickListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "kickListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                val isKicked = dataSnapshot.getValue<Boolean>()
                if(isKicked == true){
                    kick()
                }
            }catch (e: Exception){
                report(e, "kickListener")
            }
        }
    }

    /**
     * Watches the timestamp child of the viewer record. Another session that writes the same
     * record with a later timestamp triggers duplicated(). For example, local 1000 and remote 1005
     * means duplicate, while this session's own write of 1000 compares equal and is ignored.
     */
    private val duplicateDeviceListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "duplicateDevice")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                // A missing node maps to -1, which skips the comparison entirely.
                val timestamp = dataSnapshot.getValue<Long>() ?: -1L
                if (timestamp != -1L) {
                    val localTimestamp = viewersData.getViewersTimestamp()
                    if (timestamp > localTimestamp) {
                        duplicated()
                    }
                }
            }catch (e: Exception){
                report(e, "duplicateDevice")
            }
        }
    }

    private val privateBlockChatListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "privateBlockChatListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                // A null or missing value clears the flag, so the viewer may send again.
                isPrivateBlockChat = dataSnapshot.getValue<Boolean>() ?: false
            }catch (e: Exception){
                report(e, "privateBlockChatListener")
            }
        }
    }

    /**
     * The schedule node's value is compared as follows. "END" ends the live session. A value equal
     * to currentSchedule keeps it. Anything else, including a null or missing node, counts as a
     * room change. For GARVITIX, "START" keeps the session and "END" posts LiveEnd. For KIWOOM, a
     * key different from chatRoomKey posts ChatRoomChange.
     */
    private val scheduleListener = object : ValueEventListener {
        private val currentSchedule = when (Vendor.currentService()) {
            Vendor.Service.GARVITIX, Vendor.Service.UNITED, Vendor.Service.GACHINET -> "START"
            else -> chatRoomKey
        }

        override fun onCancelled(error: DatabaseError) {
            report(error, "scheduleListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                val chatRoomInfo = dataSnapshot.getValue<String>()
                // TextUtils.equals accepts nulls, so a missing value reaches the second branch
                // instead of throwing.
                if (TextUtils.equals("END", chatRoomInfo)) {
                    logout()
                    rxEventBus.post(LiveServiceEvent.LiveEnd)
                } else if (!TextUtils.equals(currentSchedule, chatRoomInfo)) {
                    logout()
                    rxEventBus.post(LiveServiceEvent.ChatRoomChange)
                }
            }catch (e: Exception){
                report(e, "scheduleListener")
            }
        }
    }

    /**
     * Fires with the whole window of the newest CHAT_LIMIT messages on every change, so each call
     * rebuilds the full list instead of appending.
     */
    private val chatListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "chatListener")
            // Once read access is refused, the session is torn down rather than left retrying.
            if (error.code == DatabaseError.PERMISSION_DENIED) {
                logout()
                rxEventBus.post(LiveServiceEvent.PermissionDenied)
            }
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val chattingData = ArrayList<ChatAdapterData>()
            for (child in dataSnapshot.children) {
                // The try is per child, so one malformed message is reported and skipped without
                // dropping the rest of the window.
                try {
                    val data = when (Vendor.currentService()) {
                        Vendor.Service.GARVITIX -> {
                            // Own messages carry the user_key this manager writes when sending.
                            val firebaseChatData = child.getValue<FirebaseChatData.Garvitix>()
                            firebaseChatData?.convertChatAdapterData(child.key ?: "", "${viewersData.getViewersUsername()}-${viewersData.getViewersUid()}")
                        }

                        Vendor.Service.UNITED, Vendor.Service.GACHINET -> {
                            val firebaseChatData = child.getValue<FirebaseChatData.United>()
                            firebaseChatData?.convertChatAdapterData(child.key ?: "")
                        }

                        else -> {
                            val firebaseChatData = child.getValue<FirebaseChatData.Kiwoom>()
                            firebaseChatData?.convertChatAdapterData(child.key ?: "")
                        }
                    } ?: continue

                    val blockedUsers = TwicePreferences.loadBlockedChat(context, chatRoomKey)
                    // A start of 0 means this author was never blocked locally. The unblock
                    // timestamp below uses the same convention.
                    val blockedStartTimestamp =
                        if (blockedUsers.contains(data.userKey)) {
                            TwicePreferences.loadBlockedChatTimestamp(context, chatRoomKey, data.userKey)
                        } else {
                            0L
                        }

                    val unblockedUsers = TwicePreferences.loadUnblockedChat(context, chatRoomKey)
                    val blockEndTimestamp =
                        if (unblockedUsers.contains(data.userKey)) {
                            TwicePreferences.loadUnblockedChatTimestamp(context, chatRoomKey, data.userKey)
                        } else {
                            0L
                        }
                    // 신고된 메시지 확인
                    val reportedMessages = TwicePreferences.loadReportedChat(context, chatRoomKey)

                    // 신고된 사용자인 경우 무시
                    if (TwicePreferences.loadReportedUser(context, chatRoomKey).contains(data.userKey)) {
                        continue
                    }

                    // 신고된 메시지인 경우 무시
                    if (reportedMessages.contains(data.key)) {
                        continue
                    }

                    // Messages inside the block window are kept but flagged. With a block at 100
                    // and an unblock at 200, timestamps 101 through 200 are flagged and 100 is
                    // not. With no unblock, anything after 100 is flagged.
                    if (blockedStartTimestamp > 0) {
                        if (blockEndTimestamp > 0) {
                            if (blockedStartTimestamp + 1 <= data.timestamp &&
                                    data.timestamp <= blockEndTimestamp) {
                                data.isBlockedChat = true
                            }
                        } else {
                            if (data.timestamp > blockedStartTimestamp) {
                                data.isBlockedChat = true
                            }
                        }
                    }
                    chattingData.add(data)
                } catch (e: Exception) {
                    report(e, "chatListener")
                }
            }
            // Snapshot children arrive in ascending key order, and push keys sort by creation
            // time, so reversing puts the newest message first.
            chattingData.reverse()
            // The snapshot key of messages/<room> is chatRoomKey itself. privateChatListener posts
            // the full sendPath instead, which lets subscribers tell the two lists apart.
            rxEventBus.post(LiveServiceEvent.ChatAllData(dataSnapshot.key ?: "", chattingData))
        }
    }

    /**
     * Always parses the KIWOOM model, whatever the service. It keeps only entries whose username
     * equals this viewer's nickname, and does not reverse the order.
     */
    private val privateChatListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "privateChatListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val chattingData = ArrayList<ChatAdapterData>()
            for (child in dataSnapshot.children) {
                try {
                    val firebaseChatData = child.getValue<FirebaseChatData.Kiwoom>()
                    val data = firebaseChatData?.convertPrivateChatAdapterData(child.key ?: "") ?: continue
                    if (data.username == viewersData.getViewersNickname()) {
                        chattingData.add(data)
                    }
                } catch (e: Exception) {
                    report(e, "privateChatListener")
                }
            }
            rxEventBus.post(LiveServiceEvent.ChatAllData(sendPath, chattingData))
        }
    }

    /**
     * The comparison ignores case, so "start" counts as started. Null and every other value post
     * false.
     */
    private val streamingStatusListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "streamingStatusListener")
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                val state = snapshot.getValue<String>()?.uppercase(Locale.getDefault())
                if (state == "START") {
                    rxEventBus.post(LiveServiceEvent.StreamingStatus(true))
                } else {
                    rxEventBus.post(LiveServiceEvent.StreamingStatus(false))
                }
            }catch (e: Exception){
                report(e, "streamingStatusListener")
            }
        }
    }

    /**
     * Shared by the mobile and regular streaming URL observers. Whichever of the two nodes changes
     * posts its URL. Null or blank values post nothing.
     */
    private val streamingUrlListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "streamingUrlListener")
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                val url = snapshot.getValue<String>()
                if (!url.isNullOrBlank()) {
                    rxEventBus.post(LiveServiceEvent.StreamingUrl(url))
                }
            }catch (e: Exception){
                report(e, "streamingUrlListener")
            }
        }
    }

    /**
     * Stores the flags for the send checks and also posts them, so the UI can reflect the current
     * restrictions.
     */
    private val blackListChatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                blackListChat = snapshot.getValue<BlackListChatData>() ?: BlackListChatData()
                rxEventBus.post(LiveServiceEvent.BlackListChatValue(blackListChat))
            } catch (e: Exception) {
                report(e, "streamingUrlListener")
            }
        }

        override fun onCancelled(error: DatabaseError) {
            report(error, "blackListChatListener")
        }
    }

    private val isEmoticonListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // A missing node keeps emoji enabled. Unlike the other listeners, this one has no try,
            // so a non-boolean value is not caught here.
            isEmoticon = snapshot.getValue<Boolean>() ?: true
            if (isEmoticon) {
                rxEventBus.post(LiveServiceEvent.EnableChatEmoji)
            } else {
                rxEventBus.post(LiveServiceEvent.DisableChatEmoji)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            report(error, "isEmoticonListener")
        }
    }

    /**
     * Writes a presence marker at daily_users/<yyyy-MM-dd>/<payment
     * info>/mobile_app/<anonymous|member>/<room>@<id>. For example, "PAID" becomes "paid", and a
     * member's id reads "username-id". A missing value uses "all". The date uses the device's
     * current day, formatted with Locale.KOREA.
     */
    private val paymentInformationListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                val paymentInformation = snapshot.getValue<String>()?.lowercase(Locale.getDefault()) ?: "all"
                val date = Date()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                val strDate = dateFormat.format(date)
                val uid = if (twiceAuth.currentUser?.isAnonymous == true) {
                    viewersData.getViewersUid()
                } else {
                    "${viewersData.getViewersUsername()}-${viewersData.getViewersUid()}"
                }
                val userLevel = if (twiceAuth.currentUser?.isAnonymous == true) "anonymous" else "member"
                // Runs again on each change of the payment node and reassigns dailyUsersPath, so
                // logout only knows the newest marker.
                dailyUsersPath = twiceChat.reference.child("daily_users").child(strDate)
                    .child(paymentInformation).child("mobile_app").child(userLevel)
                    .child("$chatRoomKey@$uid")
                // The disconnect removal is queued before the write, so a dropped connection also
                // removes the marker.
                dailyUsersPath?.onDisconnect()?.removeValue()
                dailyUsersPath?.setValue(true)
            }catch (e: Exception){
                report(e, "paymentInformationListener")
            }
        }

        override fun onCancelled(error: DatabaseError) {
            report(error, "paymentInformationListener")
        }
    }

    private val stockCounselListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val stockCounselList = ArrayList<StockCounselData>()
            snapshot.children.forEach { dataSnapshot ->
                try {
                    // Inside forEach, return@forEach acts like continue, so null entries are
                    // skipped and the list still gets posted.
                    stockCounselList.add(dataSnapshot.getValue<StockCounselData>() ?: return@forEach)
                } catch (e: Exception) {
                    report(e, "stockCounselListener")
                }
            }
            rxEventBus.post(LiveServiceEvent.ReceiveStockCounselData(stockCounselList))
        }

        override fun onCancelled(error: DatabaseError) {
            report(error, "stockCounselListener")
        }
    }

    /**
     * An existing user is signed out first, so the auth callbacks and isLoginUser reflect only the
     * new sign-in. INVALIDATED and REFRESH tokens do not sign in at all; they post SessionExpired.
     */
    fun login(token: Token, user: UserInfo, disposable: CompositeDisposable) {
        if (twiceAuth.currentUser != null) {
            twiceAuth.signOut()
        }
        when (token.classifyForLogin()) {
            Token.ClassifyToLogin.LOGIN -> {
                twiceAuth.signInWithCustomToken(token.chattingToken)
                    .addOnCompleteListener(authSignInResult(user, true))
            }
            Token.ClassifyToLogin.ANONYMOUS -> {
                twiceAuth.signInAnonymously().addOnCompleteListener(authSignInResult(user, false))
            }
            Token.ClassifyToLogin.INVALIDATED -> rxEventBus.post(LiveServiceEvent.SessionExpired)
            Token.ClassifyToLogin.REFRESH -> rxEventBus.post(LiveServiceEvent.SessionExpired)
        }
    }

    /**
     * Each field is nulled after use, so a second call only repeats the observer sweep and
     * signOut. Database writes are fire-and-forget here; no completion is awaited.
     */
    fun logout() {
        devicePath?.let {
            it.removeValue()
            devicePath = null
        }
        dailyUsersPath?.let {
            it.removeValue()
            dailyUsersPath = null
        }
        loginPath?.let {
            // The listener is detached before the record is deleted. Otherwise this removal would
            // fire disconnectListener, which calls logout again and posts a spurious Disconnect.
            it.removeEventListener(disconnectListener)
            it.removeValue()
            loginPath = null
        }
        removeFirebaseObserver()
        try {
            twiceAuth.signOut()
        }catch (e: Exception){
            report(e, "logout")
        }
    }

    /**
     * Clears the session before posting, so subscribers reacting to Kick see it already signed
     * out.
     */
    private fun kick() {
        logout()
        rxEventBus.post(LiveServiceEvent.Kick)
    }

    private fun disconnected() {
        logout()
        rxEventBus.post(LiveServiceEvent.Disconnect)
    }

    /**
     * Unlike logout, this leaves the viewer record at loginPath in place. That record now carries
     * the newer session's timestamp, so only the listener is detached and its queued removal is
     * cancelled.
     */
    private fun duplicated() {
        loginPath?.let {
            it.removeEventListener(disconnectListener)
            it.onDisconnect().cancel()
            loginPath = null
        }
        dailyUsersPath?.let {
            it.removeValue()
            dailyUsersPath = null
        }
        devicePath?.let {
            it.removeValue()
            devicePath = null
        }
        removeFirebaseObserver()
        twiceAuth.signOut()
        rxEventBus.post(LiveServiceEvent.DuplicateDevice)
    }

    /**
     * Re-attaches the message listeners. Firebase delivers the current value on attach, so
     * subscribers receive the chat list again at once.
     */
    internal fun rebindService() {
        requestChatList()
    }

    /**
     * Only the observer fields are handled here. loginPath, devicePath and dailyUsersPath are
     * cleaned up by logout and duplicated. The shared streamingUrlListener is removed from both
     * URL references.
     */
    private fun removeFirebaseObserver() {
        isKickedPathObserver?.let {
            it.removeEventListener(kickListener)
            isKickedPathObserver = null
        }
        timestampPathObserver?.let {
            it.removeEventListener(duplicateDeviceListener)
            timestampPathObserver = null
        }

        privateBlockChatObserver?.let {
            it.removeEventListener(privateBlockChatListener)
            privateBlockChatObserver = null
        }
        schedulePathObserver?.let {
            it.removeEventListener(scheduleListener)
            schedulePathObserver = null
        }
        chatObserver?.let {
            it.removeEventListener(chatListener)
            chatObserver = null
        }
        privateChatObserver?.let {
            it.removeEventListener(privateChatListener)
            privateChatObserver = null
        }
        streamingStatusObserver?.let {
            it.removeEventListener(streamingStatusListener)
            streamingStatusObserver = null
        }
        mobileStreamingUrlObserver?.let {
            it.removeEventListener(streamingUrlListener)
            mobileStreamingUrlObserver = null
        }
        streamingUrlObserver?.let{
            it.removeEventListener(streamingUrlListener)
            streamingUrlObserver = null
        }
        paymentInformationObserver?.let { paymentInformationObserver ->
            paymentInformationObserver.removeEventListener(paymentInformationListener)
            this.paymentInformationObserver = null
        }
        stockCounselObserver?.let { stockCounselObserver ->
            stockCounselObserver.removeEventListener(stockCounselListener)
            this.stockCounselObserver = null
        }
        isEmoticonObserver?.let { isEmoticonObserver ->
            isEmoticonObserver.removeEventListener(isEmoticonListener)
            this.isEmoticonObserver = null
        }
        blackListChatObserver?.let { blackListChatObserver ->
            blackListChatObserver.removeEventListener(blackListChatListener)
            this.blackListChatObserver = null
        }
    }

    /**
     * Runs when the viewer record write completes. Setup continues only while some auth user is
     * still signed in, so a logout that lands before completion stops it.
     */
    private fun viewersListener(path: DatabaseReference, uid: String): OnCompleteListener<Void> {
        return OnCompleteListener {
            if (twiceAuth.currentUser == null) return@OnCompleteListener
            if (Vendor.currentService() == Vendor.Service.KIWOOM) {
                // push() creates a unique child, so several KIWOOM logins under one record each
                // leave their own device entry.
                devicePath = path.child(DEVICE).push()
                devicePath?.setValue(DEVICE_DATA)
            }

            isKickedPathObserver = path.child("is_kicked")
            timestampPathObserver = path.child("timestamp")
            privateBlockChatObserver = path.child("is_blocked_chat")

            // The queued removal is registered before the listener is attached. When the
            // connection drops, the server deletes the record, which disconnectListener then reads
            // as null.
            loginPath?.onDisconnect()?.removeValue()
            loginPath?.addValueEventListener(disconnectListener)

            isKickedPathObserver?.addValueEventListener(kickListener)
            // Attaching delivers this session's own timestamp first. It equals viewersData's
            // value, so no duplicate is raised.
            timestampPathObserver?.addValueEventListener(duplicateDeviceListener)

            privateBlockChatObserver?.addValueEventListener(privateBlockChatListener)

            schedulePathObserver = twiceChat.reference.child(schedulePath)
            schedulePathObserver?.addValueEventListener(scheduleListener)

            streamingStatusObserver = twiceChat.reference.child(mobileStreamingStatusPath)
            streamingStatusObserver?.addValueEventListener(streamingStatusListener)

            mobileStreamingUrlObserver = twiceChat.reference.child(mobileStreamingPath)
            mobileStreamingUrlObserver?.addValueEventListener(streamingUrlListener)

            streamingUrlObserver = twiceChat.reference.child(streamingPath)
            streamingUrlObserver?.addValueEventListener(streamingUrlListener)

            blackListChatObserver = twiceChat.reference.child(blackListChatPath)
            blackListChatObserver?.addValueEventListener(blackListChatListener)

            // GARVITIX watches emoticon, payment and counsel nodes, and writes its daily marker from
            // paymentInformationListener. UNITED and GACHINET write the daily marker directly
            // here.
            when (Vendor.currentService()) {
                Vendor.Service.GARVITIX -> {
                    isEmoticonObserver = twiceChat.reference.child(isEmoticonPath)
                    isEmoticonObserver?.addValueEventListener(isEmoticonListener)

                    paymentInformationObserver = twiceChat.reference.child(paymentInformationPath)
                    paymentInformationObserver?.addValueEventListener(paymentInformationListener)

                    stockCounselObserver = twiceChat.reference.child(stockCounselPath)
                    stockCounselObserver?.addValueEventListener(stockCounselListener)
                }
                Vendor.Service.UNITED, Vendor.Service.GACHINET -> {
                    val date = Date()
                    // With an anonymous uid "abc" the key is "<room>@user-abc"; with a signed-in
                    // uid it is "<room>@abc". Here uid is always the Firebase uid passed from
                    // userLogin.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val strDate = dateFormat.format(date)

                    val user = if (twiceAuth.currentUser?.isAnonymous == true) {
                        "user-$uid"
                    } else {
                        uid
                    }
                    dailyUsersPath = twiceChat.reference.child("daily_users").child(strDate)
                        .child("$chatRoomKey@$user")
                    dailyUsersPath?.onDisconnect()?.removeValue()
                    dailyUsersPath?.setValue(true)
                }
                else -> {
                }
            }

            // The chat list is requested last, so the state listeners are already in place when
            // messages start arriving.
            rxEventBus.post(LiveServiceEvent.ChatLogin(isLoginUser()))
            requestChatList()
        }
    }

    /**
     * isJwt picks the failure event when sign-in fails. When a blank uid comes back, the event is
     * picked from isLoginUser() instead.
     */
    private fun authSignInResult(user: UserInfo, isJwt: Boolean): OnCompleteListener<AuthResult> {
        return OnCompleteListener {
            if (it.isSuccessful) {
                // return@OnCompleteListener inside let leaves the whole callback, so uid keeps its
                // old value and userLogin is not called.
                uid = it.result?.user?.uid.let { id ->
                    if (id.isNullOrBlank()) {
                        if (isLoginUser()) {
                            rxEventBus.post(LiveServiceEvent.ChatLoginJwtUidFail(IllegalArgumentException(FAIL_AUTH_UID_EMPTY)))
                        } else {
                            rxEventBus.post(LiveServiceEvent.ChatLoginAnonymousUidFail(IllegalArgumentException(FAIL_AUTH_UID_EMPTY)))
                        }
                        return@OnCompleteListener
                    }
                    return@let id
                }
                userLogin(user, uid)
            } else {
                if (isJwt) {
                    rxEventBus.post(LiveServiceEvent.ChatLoginJwtFail(it.exception))
                } else {
                    rxEventBus.post(LiveServiceEvent.ChatLoginAnonymousFail(it.exception))
                }
            }
        }
    }

    /**
     * Anonymous viewers get the Firebase uid as their id; members get userInfo.id.
     * currentTimestamp() taken here becomes the local timestamp that duplicateDeviceListener
     * compares against. Services other than the four named ones throw.
     */
    fun getViewersData(userInfo: UserInfo, uid : String): ViewersData {
        return when (Vendor.currentService()) {
            Vendor.Service.KIWOOM -> {
                if (userInfo.role == ROLE_ANONYMOUS) {
                    ViewersData.Kiwoom(uid, userInfo.nickName, userInfo.role, currentTimestamp(), uid, userInfo.userName)
                } else {
                    ViewersData.Kiwoom(userInfo.id.toString(), userInfo.nickName, userInfo.role, currentTimestamp(), uid, userInfo.userName)
                }
            }
            Vendor.Service.GARVITIX -> {
                if (userInfo.role == ROLE_ANONYMOUS) {
                    ViewersData.GarvitixAnonymous(is_blocked_chat = userInfo.isBlockedChat, nickname = userInfo.nickName, role = userInfo.role, timestamp = currentTimestamp(), user_id = uid, username = userInfo.userName, uuid = this.uuid)
                } else {
                    ViewersData.Garvitix(is_blocked_chat = userInfo.isBlockedChat, nickname = userInfo.nickName, role = userInfo.role, timestamp = currentTimestamp(), user_id = userInfo.id, username = userInfo.userName, uuid = this.uuid)
                }
            }
            Vendor.Service.UNITED, Vendor.Service.GACHINET -> {
                if (userInfo.role == ROLE_ANONYMOUS) {
                    ViewersData.UnitedAnonymous(isBlockedChat = userInfo.isBlockedChat, nickname = userInfo.nickName, role = userInfo.role, partnerId = userInfo.partnerId, timestamp = currentTimestamp(), userId = uid, username = userInfo.userName)
                } else {
                    ViewersData.United(isBlockedChat = userInfo.isBlockedChat, nickname = userInfo.nickName, role = userInfo.role, partnerId = userInfo.partnerId, timestamp = currentTimestamp(), userId = userInfo.id, username = userInfo.userName)
                }
            }
            else -> {
                throw Exception("")
            }
        }
    }

    /**
     * userId matches the user_key used in GARVITIX messages: "username-id" for members and the
     * bare uid for anonymous viewers.
     */
    private fun userLogin(user: UserInfo, uid: String) {
        viewersData = getViewersData(user, uid)
        val userId = if (twiceAuth.currentUser?.isAnonymous == true) {
            viewersData.getViewersUid()
        } else {
            "${viewersData.getViewersUsername()}-${viewersData.getViewersUid()}"
        }

        // The viewer record is written only from this write's completion callback. That callback
        // ignores its error argument, so the chain continues either way.
        twiceChat.reference.child("viewer_devices").child(chatRoomKey).child(userId)
            .setValue(DEVICE_DATA) { _, _ ->
                loginPath = twiceChat.reference.child(userPath + uid)
                loginPath!!.setValue(viewersData).addOnCompleteListener(
                    viewersListener(
                        loginPath!!,
                        uid
                    )
                )
            }
    }

    /**
     * Puts listener name, error code and message, and room onto the Crashlytics keys, sets the
     * viewer's nickname as user id, then records the error as an exception.
     */
    private fun report(error: DatabaseError, listenerName: String) {
        Firebase.crashlytics.setCustomKeys {
            key("listenerName", listenerName)
            key("errorCode", error.code)
            key("errorMessage", error.message)
            key("chatRoomKey", chatRoomKey)
        }
        Firebase.crashlytics.setUserId(viewersData.getViewersNickname())
        Firebase.crashlytics.recordException(error.toException())
    }

    /**
     * Same as the DatabaseError variant, except the keys carry only the call site and the room.
     */
    private fun report(exception: Exception, location: String) {
        Firebase.crashlytics.setCustomKeys {
            key("location", location)
            key("chatRoomKey", chatRoomKey)
        }
        Firebase.crashlytics.setUserId(viewersData.getViewersNickname())
        Firebase.crashlytics.recordException(exception)
    }

    private fun requestChatList() {
        chatObserver = twiceChat.reference.child(messagePath)
        // The listener is added to the limitToLast query, not to the plain reference, so it only
        // ever receives the newest CHAT_LIMIT messages.
        chatObserver?.limitToLast(CHAT_LIMIT)?.addValueEventListener(chatListener)

        if (TwiceOptions.Firebase.isUsePrivateChat()) {
            privateChatObserver = twiceChat.reference.child(sendPath)
            privateChatObserver?.addValueEventListener(privateChatListener)
        }
    }

    /**
     * Checks run in order: login requirement, the role blacklist, the private block, then the
     * emoticon flag. The first check that fails posts its event and nothing is written.
     */
    fun sendEmoji(emoji: EmojiAdapterData) {
        if (!TwiceOptions.Firebase.allowAnonymousUserChat() && !isLoginUser()) {
            rxEventBus.post(LiveServiceEvent.SendChatNeedLogin)
            return
        }

        // Roles outside these five strings are never blacklisted.
        val isBlackList = when (viewersData.getViewersRole()) {
            "FREE_USER" -> blackListChat.FREE_USER
            "OTHER_PAID_USER" -> blackListChat.OTHER_PAID_USER
            "USER" -> blackListChat.USER
            "NOT_MATCHED_USER" -> blackListChat.NOT_MATCHED_USER
            "PAID_USER" -> blackListChat.PAID_USER
            else -> false
        }
        if (isBlackList) {
            rxEventBus.post(LiveServiceEvent.BlackListChat)
            return
        }
        if (isPrivateBlockChat) {
            rxEventBus.post(LiveServiceEvent.BlackListChatPrivate)
            return
        }
        if (!isEmoticon) {
            rxEventBus.post(LiveServiceEvent.BlackListChatEmoji)
            return
        }
        val chatData = when (Vendor.currentService()) {
            Vendor.Service.GARVITIX -> {
                // The image path is the tag up to its first dot, so "smile.png" gives "smile". A
                // tag with no dot is used whole.
                val imagePath = emoji.tag.split(".")[0]
                FirebaseChatData.GarvitixWrite("", imagePath, viewersData.getViewersNickname(), viewersData.getViewersRole(), currentTimestamp(), "${viewersData.getViewersUsername()}-${viewersData.getViewersUid()}")
            }
            else -> {
                // Other services write the KIWOOM message shape with empty text.
                FirebaseChatData.Kiwoom(text = "", nickname = viewersData.getViewersNickname(), timestamp = currentTimestamp())
            }
        }
        twiceChat.reference.child(messagePath).push().setValue(chatData).addOnCompleteListener {
            // Only KIWOOM gets a local SendChatSuccess echo. For other services the sent message
            // appears only through chatListener.
            if (it.isSuccessful) {
                if (Vendor.currentService() == Vendor.Service.KIWOOM) {
                    val sendData = ChatAdapterData("", text(chatData), "", timestamp(chatData), nickname(chatData), color(chatData),
                        "", size = FontSizeRatio.init())
                    rxEventBus.post(LiveServiceEvent.SendChatSuccess(sendData))
                }
            } else {
                val exception = it.exception
                if (exception != null) {
                    report(exception, "send is not success")
                }
            }
        }.addOnFailureListener {
            report(it, "send is fail")
        }
    }

    /**
     * The same checks as sendEmoji, minus the emoticon flag, plus a case-sensitive substring
     * ban-word test. If "abc" is banned, "xabcx" is refused, and the first match stops the send.
     */
    fun sendMessage(message: String) {
        if (!TwiceOptions.Firebase.allowAnonymousUserChat() && !isLoginUser()) {
            rxEventBus.post(LiveServiceEvent.SendChatNeedLogin)
            return
        }
        banWordList.forEach {
            if (message.contains(it)) {
                rxEventBus.post(LiveServiceEvent.SendChatBanWord)
                return
            }
        }

        val isBlackList = when (viewersData.getViewersRole()) {
            "FREE_USER" -> blackListChat.FREE_USER
            "OTHER_PAID_USER" -> blackListChat.OTHER_PAID_USER
            "USER" -> blackListChat.USER
            "NOT_MATCHED_USER" -> blackListChat.NOT_MATCHED_USER
            "PAID_USER" -> blackListChat.PAID_USER
            else -> false
        }
        if (isBlackList) {
            rxEventBus.post(LiveServiceEvent.BlackListChat)
            return
        }
        if (isPrivateBlockChat) {
            rxEventBus.post(LiveServiceEvent.BlackListChatPrivate)
            return
        }

        val chatData = when (Vendor.currentService()) {
            Vendor.Service.GARVITIX -> {
                FirebaseChatData.GarvitixWrite(body = message, nickname = viewersData.getViewersNickname(), role = viewersData.getViewersRole(), user_key = "${viewersData.getViewersUsername()}-${viewersData.getViewersUid()}", timestamp = currentTimestamp())
            }
            Vendor.Service.UNITED, Vendor.Service.GACHINET -> {
                FirebaseChatData.UnitedWrite(message, viewersData.getViewersNickname(), viewersData.getViewersRole(), currentTimestamp(), twiceAuth.currentUser?.uid.toString())
            }
            else -> {
                FirebaseChatData.Kiwoom(text = message, nickname = viewersData.getViewersNickname(), timestamp = currentTimestamp())
            }
        }

        twiceChat.reference.child(messagePath).push().setValue(chatData).addOnCompleteListener {
            if (it.isSuccessful) {
                if (Vendor.currentService() == Vendor.Service.KIWOOM) {
                    val sendData = ChatAdapterData("", text(chatData), "", timestamp(chatData), nickname(chatData),
                        color(chatData), "", size = FontSizeRatio.init())
                    rxEventBus.post(LiveServiceEvent.SendChatSuccess(sendData))
                }
            } else {
                val exception = it.exception
                if (exception != null) {
                    report(exception, "send is not success")
                }
            }
        }.addOnFailureListener {
            report(it, "send is fail")
        }
    }

    /**
     * Also true when no user is signed in at all, because null is not equal to true.
     */
    private fun isLoginUser() = twiceAuth.currentUser?.isAnonymous != true

    /**
     * These when expressions list every ViewersData subtype without an else, so adding a subtype
     * means extending each helper.
     */
    private fun ViewersData.getViewersTimestamp() = when(this) {
        is ViewersData.Kiwoom -> timestamp
        is ViewersData.Garvitix -> timestamp
        is ViewersData.GarvitixAnonymous -> timestamp
        is ViewersData.United -> timestamp
        is ViewersData.UnitedAnonymous -> timestamp
    }

    private fun ViewersData.getViewersRole() = when(this) {
        is ViewersData.Kiwoom -> role
        is ViewersData.Garvitix -> role
        is ViewersData.GarvitixAnonymous -> role
        is ViewersData.United -> role
        is ViewersData.UnitedAnonymous -> role
    }

    private fun ViewersData.getViewersUid() = when(this) {
        is ViewersData.Kiwoom -> uid
        is ViewersData.Garvitix -> user_id.toString()
        is ViewersData.GarvitixAnonymous -> user_id
        is ViewersData.United -> userId.toString()
        is ViewersData.UnitedAnonymous -> userId
    }

    private fun ViewersData.getViewersUsername() = when(this) {
        is ViewersData.Kiwoom -> username
        is ViewersData.Garvitix -> username
        is ViewersData.GarvitixAnonymous -> username
        is ViewersData.United -> username
        is ViewersData.UnitedAnonymous -> username
    }

    private fun ViewersData.getViewersNickname() = when(this) {
        is ViewersData.Kiwoom -> nickname
        is ViewersData.Garvitix -> nickname
        is ViewersData.GarvitixAnonymous -> nickname
        is ViewersData.United -> nickname
        is ViewersData.UnitedAnonymous -> nickname
    }

    private fun text(chatData: FirebaseChatData): String = when(chatData) {
        is FirebaseChatData.Kiwoom -> chatData.text
        is FirebaseChatData.Garvitix -> chatData.body
        is FirebaseChatData.GarvitixWrite -> chatData.body
        is FirebaseChatData.United -> chatData.body
        is FirebaseChatData.UnitedWrite -> chatData.body
    }

    private fun timestamp(chatData: FirebaseChatData): Long = when(chatData) {
        is FirebaseChatData.Kiwoom -> chatData.timestamp
        is FirebaseChatData.Garvitix -> chatData.timestamp
        is FirebaseChatData.GarvitixWrite -> chatData.timestamp
        is FirebaseChatData.United -> chatData.timestamp
        is FirebaseChatData.UnitedWrite -> chatData.timestamp
    }

    private fun nickname(chatData: FirebaseChatData): String = when(chatData) {
        is FirebaseChatData.Kiwoom -> chatData.nickname
        is FirebaseChatData.Garvitix -> chatData.nickname
        is FirebaseChatData.GarvitixWrite -> chatData.nickname
        is FirebaseChatData.United -> chatData.nickname
        is FirebaseChatData.UnitedWrite -> chatData.nickname
    }

    /**
     * Only the KIWOOM model carries a color; every other shape yields an empty string.
     */
    private fun color(chatData: FirebaseChatData): String = when(chatData) {
        is FirebaseChatData.Kiwoom -> chatData.color
        is FirebaseChatData.Garvitix -> ""
        is FirebaseChatData.GarvitixWrite -> ""
        is FirebaseChatData.United -> ""
        is FirebaseChatData.UnitedWrite -> ""
    }
}

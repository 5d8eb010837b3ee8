/*
 * Connects a video player to a Firebase chat room and reports everything it learns as events on
 * the RxEventBus. Construction finds or creates a named Firebase app, then builds the message path
 * and, for some vendor services, a schedule path from the room key. login signs out any current
 * user and signs in with a custom token or anonymously, depending on how the token is classified.
 * After a sign-in that yields a uid, the manager either reads the schedule timestamp once and then
 * the message list, or reads the message list directly. logout detaches the listeners held in the
 * two observer fields and signs out.
 */
package kr.co.braterex.twice.ui.player

import android.content.Context

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.ktx.initialize

import io.reactivex.disposables.CompositeDisposable

import kr.co.braterex.twice.start.open.token.Token
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FirebaseChatData
import kr.co.braterex.twice.util.rx.event.RxEventBus
import kr.co.braterex.twice.util.rx.event.VodServiceEvent
import kr.co.braterex.twice.vendor.Vendor

/**
 * No public method returns data; callers get timestamps, chat lists and failures only through
 * events posted to rxEventBus.
 */
class VodChatManager(context: Context, private val rxEventBus: RxEventBus, private val chatRoomKey: String) {
    companion object {
        /**
         * Name under which the secondary Firebase app is registered and looked up, so later
         * managers reuse the same app instead of initializing it again.
         */
        const val TWICE_PLAYER = "TwicePlayer"

        /**
         * Message for the exception posted when sign-in succeeds but yields no usable uid.
         */
        private const val FAIL_AUTH_UID_EMPTY = "Firebase uid is null"
    }

    private val twiceAuth: FirebaseAuth
    private val twiceChat: FirebaseDatabase

    private val messagePath: String

    private val schedulePath: String
    /**
     * Set only when sign-in succeeds and schedulePath is non-empty; kept so removeFirebaseObserver
     * can detach scheduleListener.
     */
    private var schedulePathObserver: DatabaseReference? = null

    /**
     * Replaced on every requestChatList call, so only the most recent message reference is
     * detached on logout.
     */
    private var chatObserver: DatabaseReference? = null

    init {
        messagePath = "messages/$chatRoomKey"

        // Only UNITED and GACHINET read a schedule timestamp; for other services the empty path
        // sends sign-in straight to requestChatList.
        schedulePath = when (Vendor.currentService()) {
            Vendor.Service.UNITED,
            Vendor.Service.GACHINET -> {
                "schedules/$chatRoomKey/timestamp"
            }
            else -> {
                ""
            }
        }

        // Reuse the named Firebase app if it already exists, otherwise create it
        val app = try {
            Firebase.app(TWICE_PLAYER)
        }
        catch (ex: IllegalStateException) {
            Firebase.initialize(context, Vendor.getFirebaseOptions(context), TWICE_PLAYER)
        }

        // Auth and database are both bound to the named app, so the sign-in done here is the
        // session used for the reads below.
        twiceAuth = FirebaseAuth.getInstance(app)

        twiceChat = Firebase.database(app)
    }

    /**
     * Any signed-in user is signed out first. INVALIDATED and REFRESH tokens post SessionExpired
     * without signing in, and any other classification does nothing after the sign-out.
     */
    fun login(token: Token, disposable: CompositeDisposable) {
        if (twiceAuth.currentUser != null) {
            twiceAuth.signOut()
        }

        when (token.classifyForLogin()) {
            Token.ClassifyToLogin.INVALIDATED, Token.ClassifyToLogin.REFRESH -> {
                rxEventBus.post(VodServiceEvent.SessionExpired)
            }
            Token.ClassifyToLogin.LOGIN -> {
                twiceAuth.signInWithCustomToken(token.chattingToken)
                    .addOnCompleteListener(authSignInResult(true))
            }
            Token.ClassifyToLogin.ANONYMOUS -> {
                twiceAuth.signInAnonymously()
                    .addOnCompleteListener(authSignInResult(false))
            }
            else -> {

            }
        }
    }

    /**
     * Acts only when someone is signed in, and detaches both listeners before signing out.
     */
    fun logout() {
        if (twiceAuth.currentUser != null) {
            removeFirebaseObserver()
            twiceAuth.signOut()
        }
    }

    /**
     * Builds the completion listener for both sign-in paths. isJwt only chooses which failure
     * event is posted when the task fails; the missing-uid branch chooses its event with
     * isLoginUser instead.
     */
    private fun authSignInResult(isJwt: Boolean) : OnCompleteListener<AuthResult> {
        return OnCompleteListener { task ->
            if (task.isSuccessful) {
                // Any link in the chain may be null, and a null or blank uid is treated as a
                // failure.
                val uid = task.result?.user?.uid

                if (uid.isNullOrBlank()) {
                    if (isLoginUser()) {
                        rxEventBus.post(VodServiceEvent.ChatLoginJwtUidFail(exception = IllegalArgumentException(FAIL_AUTH_UID_EMPTY)))
                    }
                    else {
                        rxEventBus.post(VodServiceEvent.ChatLoginAnonymousUidFail(exception = IllegalArgumentException(FAIL_AUTH_UID_EMPTY)))
                    }
                }
                else if (schedulePath.isEmpty()) {
                    // These services keep no schedule timestamp: the chat list is read directly.
                    requestChatList()
                }
                else {
                    // The reference is stored before the listener is attached, so logout can
                    // remove scheduleListener even if the read has not finished.
                    schedulePathObserver = twiceChat.reference.child(schedulePath)
                    schedulePathObserver?.addListenerForSingleValueEvent(scheduleListener)
                }
            }
            else {
                if (isJwt) {
                    rxEventBus.post(VodServiceEvent.ChatLoginJwtFail(exception = task.exception))
                }
                else {
                    rxEventBus.post(VodServiceEvent.ChatLoginAnonymousFail(exception = task.exception))
                }
            }
        }
    }

    private fun removeFirebaseObserver() {
        schedulePathObserver?.let {
            it.removeEventListener(scheduleListener)
            schedulePathObserver = null
        }
        chatObserver?.let {
            it.removeEventListener(chatListener)
            chatObserver = null
        }
    }

    /**
     * Reads the schedule timestamp once and then moves on to the message list, whether the value
     * is present, missing or malformed; only onCancelled ends the chain without a chat list.
     */
    private val scheduleListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "scheduleListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                // A missing value is posted as -1, and so is a value not convertible to Long; the
                // chat list is requested in either case.
                dataSnapshot.getValue<Long>().let {
                    rxEventBus.post(VodServiceEvent.ChatTimestamp(timestamp = it ?: -1))
                }

                requestChatList()
            }
            catch (e: DatabaseException) {
                report(e, "scheduleListener")
                rxEventBus.post(VodServiceEvent.ChatTimestamp(timestamp = -1))
                requestChatList()
            }
        }
    }

    /**
     * Fetches the message node once, ordered by each child's timestamp field, so chatListener sees
     * the children in that order.
     */
    private fun requestChatList() {
        chatObserver = twiceChat.reference.child(messagePath)

        chatObserver?.orderByChild("timestamp")?.addListenerForSingleValueEvent(chatListener)
    }

    /**
     * Converts each child with the current vendor's schema. A child that throws DatabaseException
     * is reported and skipped, and a child that deserializes to null is dropped.
     */
    private val chatListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            report(error, "chatListener")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val dataList = ArrayList<ChatAdapterData>()

            for (messagePoint in dataSnapshot.children) {
                try {
                    // The service is checked for each child, but the same branch is taken for
                    // every child in one snapshot.
                    when (Vendor.currentService()) {
                        Vendor.Service.GARVITIX -> {
                            messagePoint.getValue<FirebaseChatData.Garvitix>()?.let {
                                // No user key is taken from Garvitix data, so it is always empty.
                                dataList.add(it.convertChatAdapterData(key = messagePoint.key ?: "", uid = ""))
                            }
                        }
                        Vendor.Service.UNITED,
                        Vendor.Service.GACHINET -> {
                            messagePoint.getValue<FirebaseChatData.United>()?.let {
                                dataList.add(it.convertChatAdapterData(key = messagePoint.key ?: ""))
                            }
                        }
                        else -> {
                            messagePoint.getValue<FirebaseChatData.Kiwoom>()?.convertChatAdapterData(key = messagePoint.key ?: "")?.let {
                                dataList.add(it)
                            }
                        }
                    }
                }
                catch (e: DatabaseException) {
                    report(e, "chatListener")
                }
            }

            // Posted once per read, even when the node is empty or no child converted, in which
            // case the list is empty.
            rxEventBus.post(VodServiceEvent.ChatAllData(dataList))
        }
    }

    /**
     * Returns true when there is no current user: null isAnonymous becomes false and is negated.
     * For example, an anonymous user gives !true = false, while no user gives !false = true.
     */
    private fun isLoginUser() : Boolean {
        return !(twiceAuth.currentUser?.isAnonymous ?: false)
    }

    private fun report(error: DatabaseError, listenerName: String) {
    }

    private fun report(exception: Exception, location: String) {
    }
}

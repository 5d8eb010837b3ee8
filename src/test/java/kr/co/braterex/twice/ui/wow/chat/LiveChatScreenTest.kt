/*
 * Drives the chat panel of the live screen through its views. Every chatScreen call writes one
 * more Viewer Two message into messages/room-100 of the ChatManager.TWICE_PLAYER Firebase app. It
 * then waits until the chat has signed in and a known row is listed. Outcomes are read three ways:
 * from the database with a single-value read, from TwiceRestServer's private static JSON fields
 * through reflection, and from list rows bound in fresh holders, so the check does not depend on
 * what is laid out. Dialogs, alerts and toasts are awaited on the main looper, because the screen
 * answers asynchronously.
 */
package kr.co.braterex.twice.ui.wow.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kr.co.braterex.twice.R
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.ui.player.ChatManager
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.player.chat.FirebaseChatData
import kr.co.braterex.twice.ui.player.chat.FontSizeRatio
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import kr.co.braterex.twice.ui.wow.LiveScreenTest
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatActionDialogFragment
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatBlockDialogFragment
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatReportDialogFragment
import kr.co.braterex.twice.ui.wow.chat.block.TwiceUserReportDialogFragment
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiButtonAdapter
import kr.co.braterex.twice.ui.wow.chat.emoji.EmoticonDownloader
import kr.co.braterex.twice.ui.wow.counsel.CounselDialogFragment
import kr.co.braterex.twice.util.rx.event.LiveServiceEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.twice.TwiceRestServer

/** The chat panel of the live screen, driven through its views against the Firebase and REST stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LiveChatScreenTest : LiveScreenTest() {
    /**
     * Lazy, so the reference is looked up on first use inside a test, after setUp has run, not
     * when the test instance is built.
     */
    private val messages by lazy { FirebaseDatabase.getInstance(Firebase.app(ChatManager.TWICE_PLAYER)).reference.child("messages/room-100") }

    /**
     * Reads the room once and maps each child's body field. A message without a body gives the
     * text "null", and a cancelled read leaves the result null, so awaitMain keeps waiting.
     */
    private fun bodies(): List<String> {
        var bodies: List<String>? = null
        messages.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) {
                bodies = data.children.map { "${it.getValue(FirebaseChatData.GarvitixWrite::class.java)?.body}" }
            }
            override fun onCancelled(error: DatabaseError) {}
        })
        return awaitMain { bodies }
    }

    /** The screen with the room's rows, once the chat has signed in; Viewer Two writes again. */
    private fun chatScreen(): GarvitixLiveActivity {
        val activity = open().get()
        // The message is written with user_key viewer2-3 and a fixed timestamp, so it lists as
        // another viewer's row.
        messages.push().setValue(mapOf("body" to "Viewer Two again", "nickname" to "Viewer Two", "role" to "FREE_USER",
            "user_key" to "viewer2-3", "timestamp" to 1797465720000L))
        // The login prompt goes away once the chat has signed in; the rows come only after that.
        awaitMain { activity.findViewById<View>(R.id.needLoginForChatLayout).takeIf { it.visibility == View.GONE } }
        awaitMain { rows(activity).takeIf { "Hello from the front row" in it } }
        return activity
    }

    private fun list(activity: GarvitixLiveActivity) = activity.findViewById<RecyclerView>(R.id.chatRecyclerView)

    /**
     * All rows flattened into one list of texts, item by item in adapter order.
     */
    private fun rows(activity: GarvitixLiveActivity): List<String> =
        (0 until list(activity).adapter!!.itemCount).flatMap { texts(row(list(activity), it)) }

    /**
     * Clicks the first row with this text; first throws if no row has it.
     */
    private fun tapRow(activity: GarvitixLiveActivity, text: String) =
        (0 until list(activity).adapter!!.itemCount).map { row(list(activity), it) }.first { text in texts(it) }.performClick()

    /**
     * Waits for a fragment of this type whose dialog is actually showing, not one that is merely
     * added.
     */
    private fun <T : DialogFragment> dialog(activity: GarvitixLiveActivity, type: Class<T>): T =
        awaitMain { activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true } }

    private fun click(dialog: DialogFragment, id: Int) {
        dialog.dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The fields are static, hence get(null); the cast throws if the named field is not a
     * JsonArray.
     */
    @Suppress("UNCHECKED_CAST")
    private fun recorded(name: String): List<JsonObject> =
        (TwiceRestServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as JsonArray).map { it.asJsonObject }

    @Test
    fun typedMessageIsSentToTheRoomAndComesBackAsARow() {
        val activity = chatScreen()
        // With the box empty, send writes nothing to the room.
        val before = bodies()
        activity.findViewById<View>(R.id.sendButton).performClick()
        idle()
        assertEquals(before, bodies())

        activity.findViewById<EditText>(R.id.editText).setText("Typed on the live screen")
        activity.findViewById<View>(R.id.sendButton).performClick()
        // A typed message first reaches the database, then comes back as a row, and the box is
        // cleared.
        awaitMain { bodies().takeIf { "Typed on the live screen" in it } }
        awaitMain { rows(activity).takeIf { row -> row.any { it.endsWith("Typed on the live screen") } } }
        assertEquals("", activity.findViewById<EditText>(R.id.editText).text.toString())
    }

    @Test
    fun pickedEmojiIsPreviewedAndSent() {
        val activity = chatScreen()
        val grid = activity.findViewById<RecyclerView>(R.id.emojiLayout)
        val emoji = grid.adapter as EmojiButtonAdapter
        // Two emoji buttons, one for each downloaded emoticon.
        awaitMain { emoji.itemCount.takeIf { it == 2 } }
        activity.findViewById<View>(R.id.emojiButton).performClick()
        assertEquals(View.VISIBLE, grid.visibility)

        // Binds the first emoji button in a fresh holder and taps its image, which shows the
        // preview area.
        emoji.createViewHolder(grid, 0).apply { emoji.bindViewHolder(this, 0) }.itemView.findViewById<View>(R.id.imageView2).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emojiDisplayLayout).visibility)
        val before = bodies().size
        activity.findViewById<View>(R.id.sendButton).performClick()
        // Sending adds exactly one message and closes the preview.
        awaitMain { bodies().takeIf { it.size == before + 1 } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emojiDisplayLayout).visibility)
    }

    @Test
    fun blockingAnotherViewerHidesTheirRowsAndIsRecorded() {
        val activity = chatScreen()
        tapRow(activity, "Hello from the front row")
        click(dialog(activity, TwiceChatActionDialogFragment::class.java), R.id.blockButton)
        click(dialog(activity, TwiceChatBlockDialogFragment::class.java), R.id.applyButton)

        // Both rows written by Viewer Two disappear, and the server records the block against
        // viewer2.
        awaitMain { rows(activity).takeIf { "Hello from the front row" !in it && "Viewer Two again" !in it } }
        assertEquals("viewer2", recorded("blocks").single()["blockedUsername"].asString)
        // Other viewers' rows stay in the list.
        assertTrue("Good morning, everyone" in rows(activity))
    }

    @Test
    fun reportingARowThenItsViewerWithAReasonRemovesThem() {
        val activity = chatScreen()
        // Counts rows whose text is exactly "Viewer Two again", because the chatScreen write can
        // make it appear more than once.
        fun again() = rows(activity).count { it == "Viewer Two again" }
        val before = again()
        tapRow(activity, "Viewer Two again")
        click(dialog(activity, TwiceChatActionDialogFragment::class.java), R.id.reportChatButton)
        click(dialog(activity, TwiceChatReportDialogFragment::class.java), R.id.applyButton)
        // Reporting a single message removes only that row, and the viewer's other row stays.
        awaitMain { again().takeIf { it == before - 1 } }
        assertTrue("Hello from the front row" in rows(activity))

        tapRow(activity, "Hello from the front row")
        click(dialog(activity, TwiceChatActionDialogFragment::class.java), R.id.reportUserButton)
        val report = dialog(activity, TwiceUserReportDialogFragment::class.java)
        // The third radio button is the reason that the server records as ILLEGAL.
        report.dialog!!.findViewById<RadioButton>(R.id.radioButton3).isChecked = true
        click(report, R.id.applyButton)

        awaitMain { rows(activity).takeIf { "Hello from the front row" !in it && "Viewer Two again" !in it } }
        // The message report is recorded with no reason (absent or JSON null), and the viewer
        // report with ILLEGAL.
        assertEquals(listOf("MESSAGE" to null, "VIEWER" to "ILLEGAL"), recorded("reports").map {
            it["reportType"].asString to it["reason"]?.takeUnless { r -> r.isJsonNull }?.asString
        })
    }

    @Test
    fun counselNeedsContentAndIsRecorded() {
        val activity = chatScreen()
        activity.findViewById<View>(R.id.joinInfoDetailJoinInfoButton3).performClick()
        val counsel = dialog(activity, CounselDialogFragment::class.java)
        // Sending empty content raises an alert; its negative button closes it, and nothing is
        // recorded.
        counsel.requireView().findViewById<View>(R.id.counselSendButton).performClick()
        alert("문의 내용을 입력해주세요.").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(recorded("counsels").isEmpty())

        counsel.requireView().findViewById<EditText>(R.id.counselContentLayout).setText("How do I join?")
        counsel.requireView().findViewById<View>(R.id.counselSendButton).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "문의 등록에 성공했습니다." } }
        // The counsel carries the typed content and the schedule id 100 that setUp opened.
        assertEquals(listOf("How do I join?", "100"), recorded("counsels").single().let { listOf(it["content"].asString, it["scheduleId"].asString) })

        activity.findViewById<View>(R.id.joinInfoDetailJoinInfoButton2).performClick()
        // The phone-counsel button asks for confirmation first; only the positive button registers
        // the request.
        alert("가입문의 전화상담을 요청하시겠습니까?").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "상담 등록에 성공했습니다." } }
    }

    @Test
    fun customerCentrePopupDialsItsNumbersAndOpensTheChannel() {
        val activity = chatScreen()
        activity.findViewById<View>(R.id.customerCenterButton).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.callCustomerCenter1).performClick()
        popup.findViewById<View>(R.id.callCustomerCenter2).performClick()
        popup.findViewById<View>(R.id.openKakaoButton).performClick()
        // Drains the started intents until none are left.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Sorted, so the order of the two dial intents does not matter.
        assertEquals(listOf("tel:1500-0000", "tel:1500-0001"), started.filter { it.action == Intent.ACTION_DIAL }.map { "${it.data}" }.sorted())
        assertEquals("https://pf.kakao.com/_example", "${started.single { it.action == Intent.ACTION_VIEW }.data}")
    }

    @Test
    fun listKeepsThisRoomsRowsWithTheNoticeAndSystemRowsForSystemOrSelfOnly() {
        val activity = chatScreen()
        fun row(key: String, text: String, userKey: String, system: Boolean = false) =
            ChatAdapterData(key, text, "", 1797465800000L, "Someone", "", "FREE_USER", FontSizeRatio.MEDIUM_RATIO,
                isSystemMessage = system, userKey = userKey)
        // Data for another room is ignored.
        activity.rxEventBus.post(LiveServiceEvent.ChatAllData("room-999", arrayListOf(row("x", "Other room", "viewer2-3"))))
        // System rows stay only when they are from system-0 or from the viewer's own key viewer1.
        // Viewer2's system row is dropped, while its plain row is kept.
        activity.rxEventBus.post(LiveServiceEvent.ChatAllData("room-100", arrayListOf(
            row("s1", "System notice", "system-0", true), row("s2", "Own notice", "viewer1-1", true),
            row("s3", "Someone else's notice", "viewer2-3", true), row("u", "Plain row", "viewer2-3")
        )))
        val shown = awaitMain { rows(activity).takeIf { row -> row.any { it.endsWith("Plain row") } } }.joinToString("\n")
        // GARVITIX_NOTI_1 must be listed and GARVITIX_NOTI_2 must not; the assertion message dumps
        // the whole list.
        assertTrue(shown, "System notice" in shown && "Own notice" in shown && LiveChatFragment.GARVITIX_NOTI_1 in shown)
        assertFalse(shown, "Other room" in shown || "Someone else's notice" in shown || LiveChatFragment.GARVITIX_NOTI_2 in shown)
    }

    @Test
    fun keyboardRebindsTheListOnceHoweverOftenTheScreenResumed() {
        val screen = open()
        // Three pause and resume cycles come before the observer is attached.
        repeat(3) { screen.pause().resume() }
        var rebinds = 0
        list(screen.get()).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rebinds++ }
        })
        screen.get().viewModel.isKeyboardShowing.value = true
        // Showing the keyboard must rebind the list exactly once, however many times the screen
        // resumed.
        assertEquals(1, rebinds)
    }

    @Test
    fun failedEmoticonDownloadIsReportedAndLeavesNothingInTheWayOfTheNext() {
        // The server's private static data object. The original emoticon list is kept so it can be
        // served again at the end.
        val data = TwiceRestServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as JsonObject
        val names = data["emoticons"]
        // Swaps the served list while holding the TwiceRestServer monitor. Passing null stores a
        // JSON null, so no list is served.
        fun serve(emoticons: JsonElement?) = synchronized(TwiceRestServer) { data.add("emoticons", emoticons) }
        fun download(): Boolean {
            val done = AtomicReference<Boolean>()
            EmoticonDownloader.download(app) { isSuccess, _ -> done.set(isSuccess) }
            // The downloader answers through its callback, so the test polls until a result is
            // set.
            return awaitMain { done.get() }
        }
        // With no list served, the download reports failure.
        serve(null)
        assertFalse(download())
        // The archive lists no folder for "more", so that entry cannot be written.
        serve(JsonParser.parseString("""["smile", "more/clap"]"""))
        assertFalse(download())
        // Once the real list is back, the next download succeeds and leaves exactly these four
        // files.
        serve(names)
        assertTrue(download())
        assertEquals(listOf("1000.png", "500.png", "clap.png", "smile.png"), File(app.filesDir, "Emoticons").list()!!.sorted())
    }

    @Test
    fun banWordIsNotSentAndToasted() {
        val activity = chatScreen()
        val before = bodies()
        activity.findViewById<EditText>(R.id.editText).setText("this is spam")
        activity.findViewById<View>(R.id.sendButton).performClick()
        // A banned word gets the toast and writes nothing to the room.
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "사용 금지된 단어가 포함되어 있습니다." } }
        assertEquals(before, bodies())
    }
}

/*
 * Exercises the live screen's side panels (random popup, quick menu, stock counsel, money dialogs,
 * news flash and viewer counts) by opening GarvitixLiveActivity through the base class and
 * clicking its views. Every computation-scheduler timer is routed to the TestScheduler [clock]
 * before setUp runs, so time-driven behaviour moves only when a test calls advanceTimeBy or
 * triggerActions. The helpers find dialog fragments by tag, poll the main looper with awaitMain
 * until a value is non-null, and dismiss what they read so that the next step starts from a clear
 * screen.
 */
package kr.co.braterex.twice.ui.wow

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.R
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.open.TwicePlayerState
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.wow.money.initGarvitixMoneySchedule
import kr.co.braterex.twice.util.TwicePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The live screen's panels against the stand-ins; Rx timers (computation) run on [clock]. */
@RunWith(RobolectricTestRunner::class)
class LivePanelsTest : LiveScreenTest() {
    /**
     * Virtual time for Schedulers.computation(): a ten-second timer never fires on wall time, only
     * when a test advances this clock.
     */
    private val clock = TestScheduler()

    init {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /**
     * Clears both the computation handler and the io handler that
     * closingTheCounselBeforeItsVodAnswersShowsNothing installs, so no TestScheduler carries over
     * into the next test.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Returns the "url" argument of the shown custom-tab dialog, or null when none is added. It
     * first dismisses the dialog and idles the looper, so the next button can add a new dialog
     * under the same tag.
     */
    private fun GarvitixLiveActivity.tabUrl(): String? =
        (supportFragmentManager.findFragmentByTag("CustomTabDialogFragment") as DialogFragment?)
            ?.also { it.dismiss(); idle() }?.arguments?.getString("url")

    /**
     * alert waits until an AlertDialog with exactly this message is showing. Dismissing it keeps a
     * later alert with the same text from matching the old one.
     */
    private fun closeAlert(message: String) = alert(message).run { dismiss(); idle() }

    /**
     * Null when no random popup was added, which is how the tests see that the popup stayed
     * hidden.
     */
    private fun GarvitixLiveActivity.popup() = supportFragmentManager.findFragmentByTag("randomPopup") as DialogFragment?

    private fun GarvitixLiveActivity.stockCounsel(): DialogFragment {
        // The counsel button is clicked only after the chat login reports LOGIN. The unconditional
        // cast on the return throws if no fragment with that tag was added.
        awaitMain { viewModel.isLogin.value?.takeIf { it == FirebaseChatLogin.LOGIN } }
        findViewById<View>(R.id.joinInfoDetailJoinInfoButton4).performClick()
        idle()
        return supportFragmentManager.findFragmentByTag("StockCounselDialogFragment") as DialogFragment
    }

    @Test
    fun randomPopupShowsOnEntryAndHideKeepsItAway() {
        // Each open() builds a new activity, so the second open below shows whether the hide
        // choice outlived the first screen.
        val popup = open().get().popup()!!.requireDialog()
        assertEquals("Join the year-end event", popup.findViewById<TextView>(R.id.content).text.toString())

        // visibleButton hides the popup: its dialog must close now, and a new screen must come up
        // without it.
        popup.findViewById<View>(R.id.visibleButton).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertNull(open().get().popup())
    }

    @Test
    fun hiddenPopupStaysAwaySevenDaysAndAnImagePopupOpensItsLink() {
        // Taken before the click, so the stored expiry must lie between before + week and now +
        // week, whatever time the click itself takes.
        val before = System.currentTimeMillis()
        open().get().popup()!!.requireDialog().findViewById<View>(R.id.visibleButton).performClick()
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms.
        val week = 7 * 24 * 3600 * 1000L
        assertTrue(TwicePreferences.loadAnnounceVisibility(app, 1) in before + week..System.currentTimeMillis() + week)

        // An expiry one millisecond in the past lets popup 1 show again on the next open.
        TwicePreferences.saveAnnounceVisibility(app, 1, System.currentTimeMillis() - 1)
        // An image popup with the same id 1, whose image is served from the REST server at the
        // "twice.rest.url" system property. It is handed to the screen through the
        // GARVITIX_RANDOM_POPUP extra.
        val image = TwiceGarvitixRandomPopup(1, "Event", null, "${System.getProperty("twice.rest.url")}media/popup.png", "https://www.broadcast.example/event")
        val screen = open(Intent(intent).putExtra("GARVITIX_RANDOM_POPUP", image)).get()
        // Tapping the image content starts an ACTION_VIEW intent for the popup's link rather than
        // closing anything.
        screen.popup()!!.requireDialog().findViewById<View>(R.id.content).performClick()
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.broadcast.example/event", link.action to link.dataString)
    }

    @Test
    fun quickMenuOpensOnEntryClosesAfterTenSecondsAndItsButtonsOpenTheirTabs() {
        val activity = open().get()
        // After nine virtual seconds the quick menu is still open.
        clock.advanceTimeBy(9, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, activity.binding.subFab.visibility)
        // Each poll moves the clock by one more second until subFab is GONE, so the menu closes at
        // ten seconds or soon after.
        awaitMain { clock.advanceTimeBy(1, TimeUnit.SECONDS); activity.binding.subFab.visibility.takeIf { it == View.GONE } }

        // The buttons are clicked in the order home, info, notice; tabUrl dismisses each tab so
        // the next button can open its own.
        val urls = listOf(activity.binding.subFabHome, activity.binding.subFabInfo, activity.binding.subFabNotice).map {
            it.performClick()
            idle()
            activity.tabUrl()
        }
        // Each button builds the same link and differs only in type: HOME, INFO and ALARM, with
        // analid streamer1.
        assertEquals(listOf("HOME", "INFO", "ALARM").map { "https://www.broadcast-partner.example/Partner/BcastTool/Link?type=$it&analid=streamer1" }, urls)
    }

    @Test
    fun noticeWithTheAlarmOnCancelsItAndShowsTheServersMessage() {
        // Registers viewer1's favorite on the server before the screen opens, so the screen starts
        // with the alarm on.
        TwiceRetrofitServiceGarvitix.Garvitix.create().addonFavorite("streamer1", "viewer1", true).blockingFirst()
        val activity = open().get()
        // The alarm state arrives asynchronously, so the test waits until quickMenuAlarm is true
        // before tapping.
        awaitMain { activity.viewModel.quickMenuAlarm.get().takeIf { it } }

        // With the alarm on, notice turns it off and shows the server's message instead of the tab
        // that quickMenuOpens… sees.
        activity.binding.subFabNotice.performClick()
        closeAlert("alarm off")
        assertFalse(activity.viewModel.quickMenuAlarm.get())
    }

    @Test
    fun stockCounselListsTheRoomsRowsAndAnEndedRowOpensItsVod() {
        val activity = open().get()
        val list = activity.stockCounsel().requireView().findViewById<RecyclerView>(R.id.stockCounselList)
        // The counsel list loads from the server, so the test waits for its two rooms.
        awaitMain { list.adapter!!.itemCount.takeIf { it == 2 } }
        // texts flattens each row into its three TextViews (name, count and status) in view order.
        assertEquals(listOf("Samsung Electronics", "3", "재생", "Kakao", "1", "대기"), (0..1).flatMap { texts(row(list, it)) })

        // row binds a fresh holder, so the click goes through the adapter's own listener even if
        // the row is off screen.
        row(list, 0).performClick()
        // The VOD screen starts only after its data answers, so the test polls for the started
        // intent.
        val vod = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(TwiceVodActivity::class.java.name, vod.component!!.className)
        val info = vod.getParcelableExtra<TwiceVideoInfo.TwiceVodListInfo>("TWICE_VOD_LIST_INFO")!!
        // The ended room is marked as a stock-counsel VOD both in the intent's extra and in the
        // screen's view model.
        assertTrue(info.isStockCounsel && activity.viewModel.isStockCounselVod)
        assertEquals("SK하이닉스", info.vodListInfo.single().title)
    }

    @Test
    fun closingTheCounselBeforeItsVodAnswersShowsNothing() {
        val activity = open().get()
        val counsel = activity.stockCounsel()
        val list = counsel.requireView().findViewById<RecyclerView>(R.id.stockCounselList)
        awaitMain { list.adapter!!.itemCount.takeIf { it == 2 } }
        // Installed only after the list has loaded, so that only the VOD request triggered by the
        // click below waits on this scheduler.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }

        row(list, 0).performClick()
        idle()
        counsel.requireView().findViewById<View>(R.id.counselCloseButton).performClick()
        idle()
        io.triggerActions() // the VOD answers after the close
        idle()
        // The late answer must produce neither the failure toast nor a VOD screen once the counsel
        // is closed.
        assertFalse(ShadowToast.showedToast("종목분석 VOD를 불러오는데 실패했습니다."))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStockRequestIsSentOnceThenRefusedAsAlreadyApplied() {
        val activity = open().get()
        activity.stockCounsel().requireView().findViewById<View>(R.id.counselSendButton).performClick()
        idle()
        val search = (activity.supportFragmentManager.findFragmentByTag("stockSearch") as DialogFragment).requireDialog()
        val send = search.findViewById<View>(R.id.sendButton)
        // Sending before any stock is picked is refused with an alert.
        send.performClick()
        closeAlert("종목을 선택 해주세요")

        // The search runs against the server and must return exactly one match.
        search.findViewById<EditText>(R.id.searchText).setText("Kakao")
        search.findViewById<View>(R.id.searchButton).performClick()
        val list = search.findViewById<RecyclerView>(R.id.stockList)
        awaitMain { list.adapter!!.itemCount.takeIf { it == 1 } }
        row(list, 0).performClick()
        // The first send succeeds. The same stock sent again is refused with a different alert, so
        // the server remembers the application.
        send.performClick()
        closeAlert("종목분석 신청이 완료되었습니다.")
        send.performClick()
        closeAlert("이미 신청한 종목입니다.")
    }

    /**
     * Waits until a dialog fragment with this tag is added, then returns it.
     */
    private fun GarvitixLiveActivity.money(name: String) = awaitMain { supportFragmentManager.findFragmentByTag(name) as DialogFragment? }

    @Test
    fun wowMoneyStartsWithItsDialogThenSavesACoinTenMinutesLater() {
        val activity = open().get()
        val start = activity.money("GarvitixMoneyStartDialogFragment")
        // The start dialog fills in the viewer's name asynchronously.
        awaitMain { texts(start.requireDialog().window!!.decorView).takeIf { "Viewer One" in it } }

        // Each poll moves the clock one minute until the save dialog appears.
        val save = awaitMain {
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            activity.supportFragmentManager.findFragmentByTag("GarvitixMoneySaveDialogFragment") as DialogFragment?
        }
        assertFalse(start.isAdded) // each dialog closes itself after five minutes
        // Asks the coin service for the current price with the service's access token and checks
        // the server's answer of 48500.
        val coins = TwiceRetrofitServiceGarvitix.GarvitixCoin.createScalar()
        assertEquals(48500, coins.currentPrice(service.get().token.accessToken).blockingFirst())

        // The button opens a custom tab; awaitMain idles the looper on each poll until the tab's
        // url can be read.
        save.requireDialog().findViewById<View>(R.id.explorationButton).performClick()
        assertEquals(activity.getString(R.string.garvitix_money_benefit_url), awaitMain { idle(); activity.tabUrl() })
    }

    @Test
    fun anonymousViewersAreOfferedTheLoginThatEndsTheScreen() {
        val activity = open().get()
        // Runs the money schedule again on the service, this time for an ANONYMOUS user, which
        // brings up the login dialog.
        service.get().initGarvitixMoneySchedule(UserInfo(0L, "guest", "guest", "", "ANONYMOUS", 0), CompositeDisposable())
        activity.money("GarvitixMoneyLoginDialogFragment").requireDialog().findViewById<View>(R.id.loginButton).performClick()
        awaitMain { activity.isFinishing.takeIf { it } }
        // Logging in from here closes the live screen with the REQUIRE_LOGIN result code for the
        // caller.
        assertEquals(TwicePlayerState.REQUIRE_LOGIN.value, result(activity))
    }

    @Test
    fun newsFlashShowsTheTitlesAndExpandListsThemForReading() {
        val activity = open().get()
        val titles = listOf(R.id.newsFlashLayout1, R.id.newsFlashLayout2).map { activity.findViewById<ViewGroup>(it) }
        // Both title slots fill from the server in this order.
        awaitMain { titles.flatMap(::texts).takeIf { it == listOf("Index opens higher", "Chip makers rally") } }

        val expand = activity.findViewById<View>(R.id.expand)
        expand.performClick()
        // Robolectric records the last popup window the app showed; the expanded list lives there.
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The list opens right under the button, wherever the button sits on the screen.
        val onScreen = IntArray(2).also(expand::getLocationOnScreen)
        // Worked check: a button whose top is at y = 400 on screen with a height of 48 gives the
        // popup y = 448.
        assertEquals(onScreen[1] + expand.height, (list.rootView.layoutParams as WindowManager.LayoutParams).y)
        awaitMain { list.adapter!!.itemCount.takeIf { it == 3 } }
        // The third row's content opens its own news link.
        row(list, 2).findViewById<View>(R.id.newsFlashContent).performClick()
        assertEquals("https://www.broadcast.example/news/N2", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun viewerCountsShowYesterdaysSumAndTodaysCount() {
        val activity = open().get()
        // Joins the texts of the layout's visible children and keeps only digits and commas, so
        // labels and hidden placeholders drop out.
        fun shown(id: Int) = activity.findViewById<ViewGroup>(id).let { row -> (0 until row.childCount).map(row::getChildAt) }
            .filter { it.isVisible }.flatMap(::texts).joinToString("").filter { it.isDigit() || it == ',' }
        // 2026-12-16: 8300 + 1725 + 800 non-members and 1520 members
        awaitMain { shown(R.id.yesterdayViewersCountLayout).takeIf { it == "12,345" } }

        // Runs the computation tasks already due at the current virtual time, without moving the
        // clock, so that today's count loads.
        clock.triggerActions()
        awaitMain { shown(R.id.todayViewersCountLayout).takeIf { it == "1,520" } }

        // The tooltip opens in a popup window, whose texts must include the tooltip title string.
        activity.findViewById<View>(R.id.todayViewersCountToolTip).performClick()
        val tip = shadowOf(app).latestPopupWindow.contentView
        awaitMain { texts(tip).takeIf { activity.getString(R.string.today_tool_tip_title) in it } }
    }
}

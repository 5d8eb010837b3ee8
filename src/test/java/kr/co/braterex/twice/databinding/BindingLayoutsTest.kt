/*
 * Inflates every listed layout through DataBindingUtil, in portrait and in landscape, and checks
 * that each one yields the expected generated binding class. It also checks that the views the
 * binding exposes are set and sit under the binding's own root. activity() supplies a resumed
 * FragmentActivity whose fragments are all bare, inflateAll walks twiceLayouts, and usedViews
 * narrows the checked fields where the variants differ. Two further tests check the root tags of
 * four app layouts, and that the player bindings can bind the controller layout their control view
 * inflates.
 */
package kr.co.braterex.twice.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import java.lang.reflect.Modifier
import kr.co.braterex.android.garvitix.XorStringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    /**
     * Layout names are split on single spaces and looked up by name at run time, so they need no R
     * references; getIdentifier returns 0 for a name it can't find.
     */
    private val twiceLayouts = ("activity_twice_vod activity_garvitix_live controller_garvitix_live dialog_announce_image dialog_announce_text " +
        "dialog_counsel dialog_custom_tab dialog_stock_counsel dialog_stock_counsel_search_garvitix dialog_twice_chat_action " +
        "dialog_twice_chat_block dialog_twice_chat_report dialog_twice_chat_report_user dialog_garvitix_money_end dialog_garvitix_money_login " +
        "dialog_garvitix_money_save dialog_garvitix_money_start dialog_garvitix_new_flash_list dialog_garvitix_viewers_count_tool_tip " +
        "fragment_garvitix_news_flash fragment_garvitix_player fragment_garvitix_player_chat fragment_garvitix_viewers_count item_new_flash_empty_header " +
        "item_news_flash item_stock_counsel item_stock_counsel_search item_twice_current_vod item_twice_vod live_player_fragment " +
        "twice_activity_live twice_activity_live_controller twice_activity_live_wow twice_dialog_wow_customer_center twice_hide_controller " +
        "twice_item_chat twice_item_chat_link_button twice_item_emoji_button twice_item_emoji_chat twice_item_wow_chat twice_item_wow_emoji_chat " +
        "twice_item_wow_noti twice_live_controller twice_live_fragment_chat twice_live_fragment_chat_wow twice_old_vod_controller " +
        "twice_vod_controller twice_vod_setting_speed twice_vod_setting_speed_item twice_window_live twice_window_live_controller " +
        "twice_window_vod twice_window_vod_controller vod_player_fragment").split(" ")

    /**
     * Only these layouts expect the LandImpl class under the land qualifier; every other layout
     * stays on Impl in both passes.
     */
    private val landLayouts = setOf("activity_twice_vod", "activity_garvitix_live", "fragment_garvitix_player_chat", "twice_activity_live",
        "twice_activity_live_wow", "twice_item_chat", "twice_item_emoji_button", "twice_live_controller", "twice_live_fragment_chat",
        "twice_live_fragment_chat_wow")

    /** The views callers use without a null check, where a binding has views some variant leaves out. */
    private val usedViews = mapOf(
        "activity_garvitix_live" to "chatViewFrame closeButtonWow",
        "activity_twice_vod" to "recentChatTextView scrollDownButton vodChatButton vodList vodLockedButton vodLockedView vodMasterName " +
            "vodMasterProfile vodMasterTime vodMasterTimeIcon vodMasterTimeText vodMasterTitle",
        "fragment_garvitix_player_chat" to "chatRecyclerView emojiLayout chattingCloseButton editText editTextLayout emojiButton emojiClose " +
            "emojiDisplayLayout emojiImageView liveChatFragment needLoginForChatLayout recentChatTextView scrollDownButton sendButton",
        "twice_live_fragment_chat" to "chatRecyclerView view sunflowerButton editText recentChatTextView scrollDownButton",
        "twice_live_fragment_chat_wow" to "liveChatFragment chatRecyclerView view sunflowerButton editTextLayout emojiButton editText " +
            "sendButton recentChatTextView scrollDownButton emojiLayout emojiDisplayLayout emojiImageView emojiClose",
    )

    /**
     * Builds a new activity on each call through setup(), so tests don't share a fragment manager
     * or inflater.
     */
    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        // The layouts name their fragments; a plain fragment stands in so only the layout itself is inflated here.
        it.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Ignores className, so every fragment class named in a layout becomes an empty
            // Fragment.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
    }

    private fun inflateAll(orientationLand: Boolean) {
        val activity = activity()
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        for (name in twiceLayouts) {
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            // LandImpl is expected only when the pass is landscape and the layout has a land
            // variant.
            val land = orientationLand && name in landLayouts
            // Capitalises each underscore-separated part, e.g. "twice_item_chat" gives
            // "TwiceItemChatBinding", then "TwiceItemChatBindingImpl", or
            // "TwiceItemChatBindingLandImpl" in landscape.
            val base = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(name, "$base${if (land) "LandImpl" else "Impl"}", binding.javaClass.simpleName)
            val root = binding.root
            // The public View fields are declared on the abstract superclass of the Impl class, so
            // they are read there; fields whose type is not a View are skipped.
            val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            // Layouts listed in usedViews check only those names; every other layout checks all of
            // its View fields, so any field a variant leaves null fails.
            val required = usedViews[name]?.split(" ") ?: fields.map { it.name }
            for (field in required) {
                // getField also finds inherited public fields, which is how the superclass field
                // names resolve on the Impl instance.
                val view = binding.javaClass.getField(field).get(binding) as View?
                assertNotNull("$name.$field", view)
                // Passes if the view is the root itself or if any ancestor up the parent chain is
                // the root.
                assertTrue("$name.$field", view === root || generateSequence(view!!.parent) { it.parent }.any { it === root })
            }
        }
    }

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        inflateAll(orientationLand = false)
        val inflater = activity().layoutInflater
        // These four layouts are inflated with the plain inflater, not through data binding, so
        // only their root tag is compared.
        for (layout in listOf(co.kr.garvitix.daebak.R.layout.activity_main, co.kr.garvitix.daebak.R.layout.activity_garvitix_webview,
                co.kr.garvitix.daebak.R.layout.dialog_debug, co.kr.garvitix.daebak.R.layout.dialog_permission)) {
            // The app's mapper compares these roots with what its hidden-string call returns.
            assertEquals(XorStringDecoder.decode(""), inflater.inflate(layout, null, false).tag)
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun everyLandscapeLayoutInflatesIntoItsLandBinding() {
        // The land qualifier makes resources resolve to land variants, so the layouts in
        // landLayouts must come back as LandImpl.
        inflateAll(orientationLand = true)
    }

    @Test
    fun playerControllersBindTheControllerTheirControlViewInflates() {
        val inflater = activity().layoutInflater
        val live = FragmentGarvitixPlayerBinding.inflate(inflater, null, false)
        // Binds the control view's first child, on the premise that it is the inflated controller
        // layout; a null livePip would mean another layout was bound.
        assertNotNull(ControllerGarvitixLiveBinding.bind(live.twicePlayerControl.getChildAt(0)).livePip)
        val vod = VodPlayerFragmentBinding.inflate(inflater, null, false)
        assertNotNull(TwiceVodControllerBinding.bind(vod.twicePlayerControl.getChildAt(0)).vodChat)
    }
}

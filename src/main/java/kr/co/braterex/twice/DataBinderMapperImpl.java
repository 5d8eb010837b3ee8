/*
 * Maps layout resource ids and view tags to ViewDataBinding classes for 54 layouts, and maps
 * binding property ids to their names. getDataBinder turns a resource id into a dense internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to choose the class:
 * the plain one for the "layout/" folder or the Land one for "layout-land/". getLayoutId works in
 * the other direction, turning a tag string into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Every table is filled once in a static
 * initializer and only read afterwards. collectDependencies adds the base adapters module's mapper
 * alongside this one.
 */
package kr.co.braterex.twice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.braterex.twice.databinding.ActivityTwiceVodBindingImpl;
import kr.co.braterex.twice.databinding.ActivityTwiceVodBindingLandImpl;
import kr.co.braterex.twice.databinding.ActivityGarvitixLiveBindingImpl;
import kr.co.braterex.twice.databinding.ActivityGarvitixLiveBindingLandImpl;
import kr.co.braterex.twice.databinding.ControllerGarvitixLiveBindingImpl;
import kr.co.braterex.twice.databinding.DialogAnnounceImageBindingImpl;
import kr.co.braterex.twice.databinding.DialogAnnounceTextBindingImpl;
import kr.co.braterex.twice.databinding.DialogCounselBindingImpl;
import kr.co.braterex.twice.databinding.DialogCustomTabBindingImpl;
import kr.co.braterex.twice.databinding.DialogStockCounselBindingImpl;
import kr.co.braterex.twice.databinding.DialogStockCounselSearchGarvitixBindingImpl;
import kr.co.braterex.twice.databinding.DialogTwiceChatActionBindingImpl;
import kr.co.braterex.twice.databinding.DialogTwiceChatBlockBindingImpl;
import kr.co.braterex.twice.databinding.DialogTwiceChatReportBindingImpl;
import kr.co.braterex.twice.databinding.DialogTwiceChatReportUserBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixMoneyEndBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixMoneyLoginBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixMoneySaveBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixMoneyStartBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixNewFlashListBindingImpl;
import kr.co.braterex.twice.databinding.DialogGarvitixViewersCountToolTipBindingImpl;
import kr.co.braterex.twice.databinding.FragmentGarvitixNewsFlashBindingImpl;
import kr.co.braterex.twice.databinding.FragmentGarvitixPlayerBindingImpl;
import kr.co.braterex.twice.databinding.FragmentGarvitixPlayerChatBindingImpl;
import kr.co.braterex.twice.databinding.FragmentGarvitixPlayerChatBindingLandImpl;
import kr.co.braterex.twice.databinding.FragmentGarvitixViewersCountBindingImpl;
import kr.co.braterex.twice.databinding.ItemNewFlashEmptyHeaderBindingImpl;
import kr.co.braterex.twice.databinding.ItemNewsFlashBindingImpl;
import kr.co.braterex.twice.databinding.ItemStockCounselBindingImpl;
import kr.co.braterex.twice.databinding.ItemStockCounselSearchBindingImpl;
import kr.co.braterex.twice.databinding.ItemTwiceCurrentVodBindingImpl;
import kr.co.braterex.twice.databinding.ItemTwiceVodBindingImpl;
import kr.co.braterex.twice.databinding.LivePlayerFragmentBindingImpl;
import kr.co.braterex.twice.databinding.TwiceActivityLiveBindingImpl;
import kr.co.braterex.twice.databinding.TwiceActivityLiveBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceActivityLiveControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceActivityLiveWowBindingImpl;
import kr.co.braterex.twice.databinding.TwiceActivityLiveWowBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceDialogWowCustomerCenterBindingImpl;
import kr.co.braterex.twice.databinding.TwiceHideControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemChatBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemChatBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceItemChatLinkButtonBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemEmojiButtonBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemEmojiButtonBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceItemEmojiChatBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemWowChatBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemWowEmojiChatBindingImpl;
import kr.co.braterex.twice.databinding.TwiceItemWowNotiBindingImpl;
import kr.co.braterex.twice.databinding.TwiceLiveControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceLiveControllerBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceLiveFragmentChatBindingImpl;
import kr.co.braterex.twice.databinding.TwiceLiveFragmentChatBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceLiveFragmentChatWowBindingImpl;
import kr.co.braterex.twice.databinding.TwiceLiveFragmentChatWowBindingLandImpl;
import kr.co.braterex.twice.databinding.TwiceOldVodControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceVodControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceVodSettingSpeedBindingImpl;
import kr.co.braterex.twice.databinding.TwiceVodSettingSpeedItemBindingImpl;
import kr.co.braterex.twice.databinding.TwiceWindowLiveBindingImpl;
import kr.co.braterex.twice.databinding.TwiceWindowLiveControllerBindingImpl;
import kr.co.braterex.twice.databinding.TwiceWindowVodBindingImpl;
import kr.co.braterex.twice.databinding.TwiceWindowVodControllerBindingImpl;
import kr.co.braterex.twice.databinding.VodPlayerFragmentBindingImpl;

/**
 * Instances hold no fields of their own, and every method reads only the static tables. Two
 * instances therefore answer every call the same way, and creating one costs nothing beyond the
 * object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 54, one per layout. 0 is left unused because it
   * is the "absent" value of SparseIntArray.
   */
  private static final int LAYOUT_ACTIVITYTWICEVOD = 1;

  /**
   * Each constant is used in two places: as a value in the static block and as a case label in
   * getDataBinder. Two constants with the same number would give duplicate case labels, which Java
   * rejects at compile time. The clash would therefore surface before it could misroute a binding.
   */
  private static final int LAYOUT_ACTIVITYGARVITIXLIVE = 2;

  private static final int LAYOUT_CONTROLLERGARVITIXLIVE = 3;

  private static final int LAYOUT_DIALOGANNOUNCEIMAGE = 4;

  private static final int LAYOUT_DIALOGANNOUNCETEXT = 5;

  private static final int LAYOUT_DIALOGCOUNSEL = 6;

  private static final int LAYOUT_DIALOGCUSTOMTAB = 7;

  private static final int LAYOUT_DIALOGSTOCKCOUNSEL = 8;

  private static final int LAYOUT_DIALOGSTOCKCOUNSELSEARCHGARVITIX = 9;

  private static final int LAYOUT_DIALOGTWICECHATACTION = 10;

  private static final int LAYOUT_DIALOGTWICECHATBLOCK = 11;

  private static final int LAYOUT_DIALOGTWICECHATREPORT = 12;

  private static final int LAYOUT_DIALOGTWICECHATREPORTUSER = 13;

  private static final int LAYOUT_DIALOGGARVITIXMONEYEND = 14;

  private static final int LAYOUT_DIALOGGARVITIXMONEYLOGIN = 15;

  private static final int LAYOUT_DIALOGGARVITIXMONEYSAVE = 16;

  private static final int LAYOUT_DIALOGGARVITIXMONEYSTART = 17;

  private static final int LAYOUT_DIALOGGARVITIXNEWFLASHLIST = 18;

  private static final int LAYOUT_DIALOGGARVITIXVIEWERSCOUNTTOOLTIP = 19;

  private static final int LAYOUT_FRAGMENTGARVITIXNEWSFLASH = 20;

  private static final int LAYOUT_FRAGMENTGARVITIXPLAYER = 21;

  private static final int LAYOUT_FRAGMENTGARVITIXPLAYERCHAT = 22;

  private static final int LAYOUT_FRAGMENTGARVITIXVIEWERSCOUNT = 23;

  private static final int LAYOUT_ITEMNEWFLASHEMPTYHEADER = 24;

  private static final int LAYOUT_ITEMNEWSFLASH = 25;

  private static final int LAYOUT_ITEMSTOCKCOUNSEL = 26;

  private static final int LAYOUT_ITEMSTOCKCOUNSELSEARCH = 27;

  private static final int LAYOUT_ITEMTWICECURRENTVOD = 28;

  private static final int LAYOUT_ITEMTWICEVOD = 29;

  private static final int LAYOUT_LIVEPLAYERFRAGMENT = 30;

  private static final int LAYOUT_TWICEACTIVITYLIVE = 31;

  private static final int LAYOUT_TWICEACTIVITYLIVECONTROLLER = 32;

  private static final int LAYOUT_TWICEACTIVITYLIVEWOW = 33;

  private static final int LAYOUT_TWICEDIALOGWOWCUSTOMERCENTER = 34;

  private static final int LAYOUT_TWICEHIDECONTROLLER = 35;

  private static final int LAYOUT_TWICEITEMCHAT = 36;

  private static final int LAYOUT_TWICEITEMCHATLINKBUTTON = 37;

  private static final int LAYOUT_TWICEITEMEMOJIBUTTON = 38;

  private static final int LAYOUT_TWICEITEMEMOJICHAT = 39;

  private static final int LAYOUT_TWICEITEMWOWCHAT = 40;

  private static final int LAYOUT_TWICEITEMWOWEMOJICHAT = 41;

  private static final int LAYOUT_TWICEITEMWOWNOTI = 42;

  private static final int LAYOUT_TWICELIVECONTROLLER = 43;

  private static final int LAYOUT_TWICELIVEFRAGMENTCHAT = 44;

  private static final int LAYOUT_TWICELIVEFRAGMENTCHATWOW = 45;

  private static final int LAYOUT_TWICEOLDVODCONTROLLER = 46;

  private static final int LAYOUT_TWICEVODCONTROLLER = 47;

  private static final int LAYOUT_TWICEVODSETTINGSPEED = 48;

  private static final int LAYOUT_TWICEVODSETTINGSPEEDITEM = 49;

  private static final int LAYOUT_TWICEWINDOWLIVE = 50;

  private static final int LAYOUT_TWICEWINDOWLIVECONTROLLER = 51;

  private static final int LAYOUT_TWICEWINDOWVOD = 52;

  private static final int LAYOUT_TWICEWINDOWVODCONTROLLER = 53;

  /**
   * 54 is both the highest number and the count of constants, so the sequence has no gaps. A new
   * layout would take 55 and needs four matching edits: a constant, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VODPLAYERFRAGMENT = 54;

  /**
   * Keyed by R.layout id and valued by the constants above; 54 is also the number of puts in the
   * static block. A resource id that was never put reads back as 0, which getDataBinder treats as
   * "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put links one R.layout id to one internal number. If a layout were left out here,
    // getDataBinder would return null for it even though its case exists, because the lookup would
    // yield 0 and the switch would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.activity_twice_vod, LAYOUT_ACTIVITYTWICEVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.activity_garvitix_live, LAYOUT_ACTIVITYGARVITIXLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.controller_garvitix_live, LAYOUT_CONTROLLERGARVITIXLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_announce_image, LAYOUT_DIALOGANNOUNCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_announce_text, LAYOUT_DIALOGANNOUNCETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_counsel, LAYOUT_DIALOGCOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_custom_tab, LAYOUT_DIALOGCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_stock_counsel, LAYOUT_DIALOGSTOCKCOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_stock_counsel_search_garvitix, LAYOUT_DIALOGSTOCKCOUNSELSEARCHGARVITIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_twice_chat_action, LAYOUT_DIALOGTWICECHATACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_twice_chat_block, LAYOUT_DIALOGTWICECHATBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_twice_chat_report, LAYOUT_DIALOGTWICECHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_twice_chat_report_user, LAYOUT_DIALOGTWICECHATREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_money_end, LAYOUT_DIALOGGARVITIXMONEYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_money_login, LAYOUT_DIALOGGARVITIXMONEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_money_save, LAYOUT_DIALOGGARVITIXMONEYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_money_start, LAYOUT_DIALOGGARVITIXMONEYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_new_flash_list, LAYOUT_DIALOGGARVITIXNEWFLASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.dialog_garvitix_viewers_count_tool_tip, LAYOUT_DIALOGGARVITIXVIEWERSCOUNTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.fragment_garvitix_news_flash, LAYOUT_FRAGMENTGARVITIXNEWSFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.fragment_garvitix_player, LAYOUT_FRAGMENTGARVITIXPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.fragment_garvitix_player_chat, LAYOUT_FRAGMENTGARVITIXPLAYERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.fragment_garvitix_viewers_count, LAYOUT_FRAGMENTGARVITIXVIEWERSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_new_flash_empty_header, LAYOUT_ITEMNEWFLASHEMPTYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_news_flash, LAYOUT_ITEMNEWSFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_stock_counsel, LAYOUT_ITEMSTOCKCOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_stock_counsel_search, LAYOUT_ITEMSTOCKCOUNSELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_twice_current_vod, LAYOUT_ITEMTWICECURRENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.item_twice_vod, LAYOUT_ITEMTWICEVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.live_player_fragment, LAYOUT_LIVEPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_activity_live, LAYOUT_TWICEACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_activity_live_controller, LAYOUT_TWICEACTIVITYLIVECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_activity_live_wow, LAYOUT_TWICEACTIVITYLIVEWOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_dialog_wow_customer_center, LAYOUT_TWICEDIALOGWOWCUSTOMERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_hide_controller, LAYOUT_TWICEHIDECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_chat, LAYOUT_TWICEITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_chat_link_button, LAYOUT_TWICEITEMCHATLINKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_emoji_button, LAYOUT_TWICEITEMEMOJIBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_emoji_chat, LAYOUT_TWICEITEMEMOJICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_wow_chat, LAYOUT_TWICEITEMWOWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_wow_emoji_chat, LAYOUT_TWICEITEMWOWEMOJICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_item_wow_noti, LAYOUT_TWICEITEMWOWNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_live_controller, LAYOUT_TWICELIVECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_live_fragment_chat, LAYOUT_TWICELIVEFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_live_fragment_chat_wow, LAYOUT_TWICELIVEFRAGMENTCHATWOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_old_vod_controller, LAYOUT_TWICEOLDVODCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_vod_controller, LAYOUT_TWICEVODCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_vod_setting_speed, LAYOUT_TWICEVODSETTINGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_vod_setting_speed_item, LAYOUT_TWICEVODSETTINGSPEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_window_live, LAYOUT_TWICEWINDOWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_window_live_controller, LAYOUT_TWICEWINDOWLIVECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_window_vod, LAYOUT_TWICEWINDOWVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.twice_window_vod_controller, LAYOUT_TWICEWINDOWVODCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.braterex.twice.R.layout.vod_player_fragment, LAYOUT_VODPLAYERFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view in two steps: the resource id selects a
   * case, and the view's tag picks the class within that case. Example: R.layout.dialog_counsel
   * looks up 6, the tag "layout/dialog_counsel_0" matches, and a DialogCounselBindingImpl is
   * returned. The same id with the tag "layout-land/dialog_counsel_0" throws
   * IllegalArgumentException, because that layout has no Land class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry yields 0, the SparseIntArray default. That fails the check below, so the
    // method ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout requires a tag. For an unknown layoutId the method returns null even
    // when the view has no tag at all, so the RuntimeException below never fires for it.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the chosen case, so each case
      // inspects the view exactly once.
      final Object tag = view.getTag();
      // A null tag is rejected here, before the switch, for all 54 layouts. Every case below can
      // then call equals on a literal without a null check, and a missing tag gives this
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value above 0 that the lookup can return is one of the
      // 54 constants, and each case either returns a binding or throws. Control therefore leaves
      // the switch only through a return or an exception, never by falling through to the final
      // null.
      switch(localizedLayoutId) {
        // This is one of ten cases with two variants, each variant keeping its own binding class.
        // The Land class is chosen only when the tag names the layout-land folder: the tag string
        // decides, not the device orientation at the time of the call.
        case  LAYOUT_ACTIVITYTWICEVOD: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String for
          // another layout, simply does not match. Such a tag moves on to the next test and
          // finally to the throw.
          if ("layout-land/activity_twice_vod_0".equals(tag)) {
            return new ActivityTwiceVodBindingLandImpl(component, view);
          }
          if ("layout/activity_twice_vod_0".equals(tag)) {
            return new ActivityTwiceVodBindingImpl(component, view);
          }
          // Reached when the tag belongs to neither variant of this layout. For example, the tag
          // "layout/activity_garvitix_live_0" arriving with the activity_twice_vod id ends here,
          // and the message shows the received tag.
          throw new IllegalArgumentException("The tag for activity_twice_vod is invalid. Received: " + tag);
        }
        // Same two-variant pattern as activity_twice_vod, with the landscape tag tested first.
        // Both tags share one R.layout id, so only the tag separates
        // ActivityGarvitixLiveBindingLandImpl from ActivityGarvitixLiveBindingImpl.
        case  LAYOUT_ACTIVITYGARVITIXLIVE: {
          if ("layout-land/activity_garvitix_live_0".equals(tag)) {
            return new ActivityGarvitixLiveBindingLandImpl(component, view);
          }
          if ("layout/activity_garvitix_live_0".equals(tag)) {
            return new ActivityGarvitixLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garvitix_live is invalid. Received: " + tag);
        }
        // A layout with one variant accepts exactly one tag. A
        // "layout-land/controller_garvitix_live_0" tag would fail the single test and throw,
        // because this layout has no Land class.
        case  LAYOUT_CONTROLLERGARVITIXLIVE: {
          if ("layout/controller_garvitix_live_0".equals(tag)) {
            return new ControllerGarvitixLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_garvitix_live is invalid. Received: " + tag);
        }
        // The single-variant cases from here down to fragment_garvitix_player follow the same
        // shape: one exact tag match returns the binding, and anything else throws with the
        // received tag in the message.
        case  LAYOUT_DIALOGANNOUNCEIMAGE: {
          if ("layout/dialog_announce_image_0".equals(tag)) {
            return new DialogAnnounceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announce_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCETEXT: {
          if ("layout/dialog_announce_text_0".equals(tag)) {
            return new DialogAnnounceTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announce_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNSEL: {
          if ("layout/dialog_counsel_0".equals(tag)) {
            return new DialogCounselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_counsel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMTAB: {
          if ("layout/dialog_custom_tab_0".equals(tag)) {
            return new DialogCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCKCOUNSEL: {
          if ("layout/dialog_stock_counsel_0".equals(tag)) {
            return new DialogStockCounselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock_counsel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCKCOUNSELSEARCHGARVITIX: {
          if ("layout/dialog_stock_counsel_search_garvitix_0".equals(tag)) {
            return new DialogStockCounselSearchGarvitixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock_counsel_search_garvitix is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWICECHATACTION: {
          if ("layout/dialog_twice_chat_action_0".equals(tag)) {
            return new DialogTwiceChatActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_twice_chat_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWICECHATBLOCK: {
          if ("layout/dialog_twice_chat_block_0".equals(tag)) {
            return new DialogTwiceChatBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_twice_chat_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWICECHATREPORT: {
          if ("layout/dialog_twice_chat_report_0".equals(tag)) {
            return new DialogTwiceChatReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_twice_chat_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWICECHATREPORTUSER: {
          if ("layout/dialog_twice_chat_report_user_0".equals(tag)) {
            return new DialogTwiceChatReportUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_twice_chat_report_user is invalid. Received: " + tag);
        }
        // The four money dialogs take numbers 14 to 17. Each one accepts only its own "layout/"
        // tag, so a tag from a sibling dialog, such as the save tag sent with the end id, throws
        // instead of building the wrong class.
        case  LAYOUT_DIALOGGARVITIXMONEYEND: {
          if ("layout/dialog_garvitix_money_end_0".equals(tag)) {
            return new DialogGarvitixMoneyEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_money_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGARVITIXMONEYLOGIN: {
          if ("layout/dialog_garvitix_money_login_0".equals(tag)) {
            return new DialogGarvitixMoneyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_money_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGARVITIXMONEYSAVE: {
          if ("layout/dialog_garvitix_money_save_0".equals(tag)) {
            return new DialogGarvitixMoneySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_money_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGARVITIXMONEYSTART: {
          if ("layout/dialog_garvitix_money_start_0".equals(tag)) {
            return new DialogGarvitixMoneyStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_money_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGARVITIXNEWFLASHLIST: {
          if ("layout/dialog_garvitix_new_flash_list_0".equals(tag)) {
            return new DialogGarvitixNewFlashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_new_flash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGARVITIXVIEWERSCOUNTTOOLTIP: {
          if ("layout/dialog_garvitix_viewers_count_tool_tip_0".equals(tag)) {
            return new DialogGarvitixViewersCountToolTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_garvitix_viewers_count_tool_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARVITIXNEWSFLASH: {
          if ("layout/fragment_garvitix_news_flash_0".equals(tag)) {
            return new FragmentGarvitixNewsFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garvitix_news_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARVITIXPLAYER: {
          if ("layout/fragment_garvitix_player_0".equals(tag)) {
            return new FragmentGarvitixPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garvitix_player is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the landscape one, the reverse of the first two
        // cases. Because the two tags are distinct literals, at most one can match, so the order
        // of the tests does not change which class is returned.
        case  LAYOUT_FRAGMENTGARVITIXPLAYERCHAT: {
          if ("layout/fragment_garvitix_player_chat_0".equals(tag)) {
            return new FragmentGarvitixPlayerChatBindingImpl(component, view);
          }
          if ("layout-land/fragment_garvitix_player_chat_0".equals(tag)) {
            return new FragmentGarvitixPlayerChatBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garvitix_player_chat is invalid. Received: " + tag);
        }
        // fragment_garvitix_viewers_count has one variant even though
        // fragment_garvitix_player_chat next to it has two. Each layout's variant set is fixed by
        // its own tags and is not inferred from its neighbours.
        case  LAYOUT_FRAGMENTGARVITIXVIEWERSCOUNT: {
          if ("layout/fragment_garvitix_viewers_count_0".equals(tag)) {
            return new FragmentGarvitixViewersCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garvitix_viewers_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFLASHEMPTYHEADER: {
          if ("layout/item_new_flash_empty_header_0".equals(tag)) {
            return new ItemNewFlashEmptyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_flash_empty_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFLASH: {
          if ("layout/item_news_flash_0".equals(tag)) {
            return new ItemNewsFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKCOUNSEL: {
          if ("layout/item_stock_counsel_0".equals(tag)) {
            return new ItemStockCounselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_counsel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKCOUNSELSEARCH: {
          if ("layout/item_stock_counsel_search_0".equals(tag)) {
            return new ItemStockCounselSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_counsel_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWICECURRENTVOD: {
          if ("layout/item_twice_current_vod_0".equals(tag)) {
            return new ItemTwiceCurrentVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twice_current_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWICEVOD: {
          if ("layout/item_twice_vod_0".equals(tag)) {
            return new ItemTwiceVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twice_vod is invalid. Received: " + tag);
        }
        // live_player_fragment and vod_player_fragment, numbers 30 and 54, each accept only a
        // default-folder tag and have no Land binding class.
        case  LAYOUT_LIVEPLAYERFRAGMENT: {
          if ("layout/live_player_fragment_0".equals(tag)) {
            return new LivePlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_player_fragment is invalid. Received: " + tag);
        }
        // The default tag is tested first, then the landscape one, as in
        // fragment_garvitix_player_chat. The result is TwiceActivityLiveBindingImpl or
        // TwiceActivityLiveBindingLandImpl depending only on the folder prefix.
        case  LAYOUT_TWICEACTIVITYLIVE: {
          if ("layout/twice_activity_live_0".equals(tag)) {
            return new TwiceActivityLiveBindingImpl(component, view);
          }
          if ("layout-land/twice_activity_live_0".equals(tag)) {
            return new TwiceActivityLiveBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEACTIVITYLIVECONTROLLER: {
          if ("layout/twice_activity_live_controller_0".equals(tag)) {
            return new TwiceActivityLiveControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_activity_live_controller is invalid. Received: " + tag);
        }
        // Landscape is tested first here, as in the first two cases. The order is cosmetic, since
        // an exact string match is needed and the two literals differ.
        case  LAYOUT_TWICEACTIVITYLIVEWOW: {
          if ("layout-land/twice_activity_live_wow_0".equals(tag)) {
            return new TwiceActivityLiveWowBindingLandImpl(component, view);
          }
          if ("layout/twice_activity_live_wow_0".equals(tag)) {
            return new TwiceActivityLiveWowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_activity_live_wow is invalid. Received: " + tag);
        }
        // From twice_dialog_wow_customer_center onwards, single-variant cases alternate with the
        // two-variant chat, emoji button, controller and chat fragment cases. Check the tag list
        // in InnerLayoutIdLookup before assuming a layout has a Land class.
        case  LAYOUT_TWICEDIALOGWOWCUSTOMERCENTER: {
          if ("layout/twice_dialog_wow_customer_center_0".equals(tag)) {
            return new TwiceDialogWowCustomerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_dialog_wow_customer_center is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEHIDECONTROLLER: {
          if ("layout/twice_hide_controller_0".equals(tag)) {
            return new TwiceHideControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_hide_controller is invalid. Received: " + tag);
        }
        // A chat item inflated from the landscape folder gets TwiceItemChatBindingLandImpl, and
        // one from the default folder gets TwiceItemChatBindingImpl. Both come from the same
        // layoutId.
        case  LAYOUT_TWICEITEMCHAT: {
          if ("layout/twice_item_chat_0".equals(tag)) {
            return new TwiceItemChatBindingImpl(component, view);
          }
          if ("layout-land/twice_item_chat_0".equals(tag)) {
            return new TwiceItemChatBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEITEMCHATLINKBUTTON: {
          if ("layout/twice_item_chat_link_button_0".equals(tag)) {
            return new TwiceItemChatLinkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_chat_link_button is invalid. Received: " + tag);
        }
        // twice_item_emoji_button checks landscape first. Its sibling twice_item_emoji_chat below
        // has only a default variant, so a land tag for that one throws.
        case  LAYOUT_TWICEITEMEMOJIBUTTON: {
          if ("layout-land/twice_item_emoji_button_0".equals(tag)) {
            return new TwiceItemEmojiButtonBindingLandImpl(component, view);
          }
          if ("layout/twice_item_emoji_button_0".equals(tag)) {
            return new TwiceItemEmojiButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_emoji_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEITEMEMOJICHAT: {
          if ("layout/twice_item_emoji_chat_0".equals(tag)) {
            return new TwiceItemEmojiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_emoji_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEITEMWOWCHAT: {
          if ("layout/twice_item_wow_chat_0".equals(tag)) {
            return new TwiceItemWowChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_wow_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEITEMWOWEMOJICHAT: {
          if ("layout/twice_item_wow_emoji_chat_0".equals(tag)) {
            return new TwiceItemWowEmojiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_wow_emoji_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEITEMWOWNOTI: {
          if ("layout/twice_item_wow_noti_0".equals(tag)) {
            return new TwiceItemWowNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_item_wow_noti is invalid. Received: " + tag);
        }
        // Both the default and landscape tags of twice_live_controller are accepted. This differs
        // from twice_activity_live_controller, twice_window_live_controller and the vod
        // controllers, which take only the default tag.
        case  LAYOUT_TWICELIVECONTROLLER: {
          if ("layout/twice_live_controller_0".equals(tag)) {
            return new TwiceLiveControllerBindingImpl(component, view);
          }
          if ("layout-land/twice_live_controller_0".equals(tag)) {
            return new TwiceLiveControllerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_live_controller is invalid. Received: " + tag);
        }
        // Two-variant chat fragment. The wow chat fragment in the next case mirrors it with its
        // own pair of classes, and neither accepts the other's tags.
        case  LAYOUT_TWICELIVEFRAGMENTCHAT: {
          if ("layout/twice_live_fragment_chat_0".equals(tag)) {
            return new TwiceLiveFragmentChatBindingImpl(component, view);
          }
          if ("layout-land/twice_live_fragment_chat_0".equals(tag)) {
            return new TwiceLiveFragmentChatBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_live_fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICELIVEFRAGMENTCHATWOW: {
          if ("layout/twice_live_fragment_chat_wow_0".equals(tag)) {
            return new TwiceLiveFragmentChatWowBindingImpl(component, view);
          }
          if ("layout-land/twice_live_fragment_chat_wow_0".equals(tag)) {
            return new TwiceLiveFragmentChatWowBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_live_fragment_chat_wow is invalid. Received: " + tag);
        }
        // twice_old_vod_controller and twice_vod_controller are separate layouts with separate
        // numbers, 46 and 47. Each accepts only its own tag.
        case  LAYOUT_TWICEOLDVODCONTROLLER: {
          if ("layout/twice_old_vod_controller_0".equals(tag)) {
            return new TwiceOldVodControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_old_vod_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEVODCONTROLLER: {
          if ("layout/twice_vod_controller_0".equals(tag)) {
            return new TwiceVodControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_vod_controller is invalid. Received: " + tag);
        }
        // The speed setting screen and its item row are distinct layouts, 48 and 49. Passing the
        // item's tag with the screen's id throws.
        case  LAYOUT_TWICEVODSETTINGSPEED: {
          if ("layout/twice_vod_setting_speed_0".equals(tag)) {
            return new TwiceVodSettingSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_vod_setting_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEVODSETTINGSPEEDITEM: {
          if ("layout/twice_vod_setting_speed_item_0".equals(tag)) {
            return new TwiceVodSettingSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_vod_setting_speed_item is invalid. Received: " + tag);
        }
        // The window layouts, numbers 50 to 53, each accept only a default-folder tag.
        case  LAYOUT_TWICEWINDOWLIVE: {
          if ("layout/twice_window_live_0".equals(tag)) {
            return new TwiceWindowLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_window_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEWINDOWLIVECONTROLLER: {
          if ("layout/twice_window_live_controller_0".equals(tag)) {
            return new TwiceWindowLiveControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_window_live_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEWINDOWVOD: {
          if ("layout/twice_window_vod_0".equals(tag)) {
            return new TwiceWindowVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_window_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_TWICEWINDOWVODCONTROLLER: {
          if ("layout/twice_window_vod_controller_0".equals(tag)) {
            return new TwiceWindowVodControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twice_window_vod_controller is invalid. Received: " + tag);
        }
        // Last case, number 54. Together with case 1 it brackets the full dense range handled by
        // the switch.
        case  LAYOUT_VODPLAYERFRAGMENT: {
          if ("layout/vod_player_fragment_0".equals(tag)) {
            return new VodPlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_player_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 54 layouts in the
    // static block. For that input the method returns null rather than throwing.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. After the null and empty check and the
   * tag check on the first view, it returns null for every input, so none of the 54 layouts
   * produces a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view method. An unknown id yields 0, skips the
    // tag check and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout whose first view lacks a tag, matching the message of the
        // single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a resource id. Both variants of a layout map to the same id:
   * "layout-land/twice_item_chat_0" and "layout/twice_item_chat_0" each give
   * R.layout.twice_item_chat. getDataBinder then relies on the tag itself to choose between the
   * Land and default classes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. No null key is stored, so a lookup would also
    // have produced 0; the check just skips the work.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers class initialization of InnerLayoutIdLookup. Its 64
    // entries are therefore built on the first getLayoutId call, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. An unknown tag such as "layout/missing_0" therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding property id. For example, 11 gives "vm" and 12 gives null, since
   * only ids 0 to 11 are stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is returned unchanged.
    // Negative ids and ids above 11 both come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the base adapters
   * module's mapper. Layouts and property ids known to that module can then be looked up alongside
   * the ones in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialized lazily on the first convertBrIdToString call. Its ids run densely from 0 to 11
   * with no gaps, so every id in that range has a name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 equals the number of puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all". The other eleven names follow in alphabetical order, from "isPlaying" at 1
      // to "vm" at 11.
      sKeys.put(0, "_all");
      sKeys.put(1, "isPlaying");
      sKeys.put(2, "isSelect");
      sKeys.put(3, "isToday");
      sKeys.put(4, "isUnblock");
      sKeys.put(5, "isUseAlarmQuickMenu");
      sKeys.put(6, "isViewersCountVisible");
      sKeys.put(7, "name");
      sKeys.put(8, "time");
      sKeys.put(9, "title");
      sKeys.put(10, "visible");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Holds 64 tags: one "layout/" tag for each of the 54 layouts, plus a "layout-land/" tag for the
   * 10 layouts that have a landscape file. Those 10 are activity_twice_vod, activity_garvitix_live,
   * fragment_garvitix_player_chat, twice_activity_live, twice_activity_live_wow, twice_item_chat,
   * twice_item_emoji_button, twice_live_controller, twice_live_fragment_chat and
   * twice_live_fragment_chat_wow. Each of them also has a Land binding class in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the folder prefix and the "_0" suffix. Values are
     * R.layout ids, and each land tag shares the value of its default tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Both activity_twice_vod tags resolve to the same id, so getLayoutId cannot tell them
      // apart. The distinction survives only in the tag that getDataBinder later receives.
      sKeys.put("layout-land/activity_twice_vod_0", kr.co.braterex.twice.R.layout.activity_twice_vod);
      sKeys.put("layout/activity_twice_vod_0", kr.co.braterex.twice.R.layout.activity_twice_vod);
      sKeys.put("layout-land/activity_garvitix_live_0", kr.co.braterex.twice.R.layout.activity_garvitix_live);
      sKeys.put("layout/activity_garvitix_live_0", kr.co.braterex.twice.R.layout.activity_garvitix_live);
      sKeys.put("layout/controller_garvitix_live_0", kr.co.braterex.twice.R.layout.controller_garvitix_live);
      sKeys.put("layout/dialog_announce_image_0", kr.co.braterex.twice.R.layout.dialog_announce_image);
      sKeys.put("layout/dialog_announce_text_0", kr.co.braterex.twice.R.layout.dialog_announce_text);
      sKeys.put("layout/dialog_counsel_0", kr.co.braterex.twice.R.layout.dialog_counsel);
      sKeys.put("layout/dialog_custom_tab_0", kr.co.braterex.twice.R.layout.dialog_custom_tab);
      sKeys.put("layout/dialog_stock_counsel_0", kr.co.braterex.twice.R.layout.dialog_stock_counsel);
      sKeys.put("layout/dialog_stock_counsel_search_garvitix_0", kr.co.braterex.twice.R.layout.dialog_stock_counsel_search_garvitix);
      sKeys.put("layout/dialog_twice_chat_action_0", kr.co.braterex.twice.R.layout.dialog_twice_chat_action);
      sKeys.put("layout/dialog_twice_chat_block_0", kr.co.braterex.twice.R.layout.dialog_twice_chat_block);
      sKeys.put("layout/dialog_twice_chat_report_0", kr.co.braterex.twice.R.layout.dialog_twice_chat_report);
      sKeys.put("layout/dialog_twice_chat_report_user_0", kr.co.braterex.twice.R.layout.dialog_twice_chat_report_user);
      sKeys.put("layout/dialog_garvitix_money_end_0", kr.co.braterex.twice.R.layout.dialog_garvitix_money_end);
      sKeys.put("layout/dialog_garvitix_money_login_0", kr.co.braterex.twice.R.layout.dialog_garvitix_money_login);
      sKeys.put("layout/dialog_garvitix_money_save_0", kr.co.braterex.twice.R.layout.dialog_garvitix_money_save);
      sKeys.put("layout/dialog_garvitix_money_start_0", kr.co.braterex.twice.R.layout.dialog_garvitix_money_start);
      sKeys.put("layout/dialog_garvitix_new_flash_list_0", kr.co.braterex.twice.R.layout.dialog_garvitix_new_flash_list);
      sKeys.put("layout/dialog_garvitix_viewers_count_tool_tip_0", kr.co.braterex.twice.R.layout.dialog_garvitix_viewers_count_tool_tip);
      sKeys.put("layout/fragment_garvitix_news_flash_0", kr.co.braterex.twice.R.layout.fragment_garvitix_news_flash);
      sKeys.put("layout/fragment_garvitix_player_0", kr.co.braterex.twice.R.layout.fragment_garvitix_player);
      sKeys.put("layout/fragment_garvitix_player_chat_0", kr.co.braterex.twice.R.layout.fragment_garvitix_player_chat);
      // The land entry follows the default one here, as in the switch. Insertion order has no
      // effect on HashMap lookups, so the order of these puts does not matter.
      sKeys.put("layout-land/fragment_garvitix_player_chat_0", kr.co.braterex.twice.R.layout.fragment_garvitix_player_chat);
      sKeys.put("layout/fragment_garvitix_viewers_count_0", kr.co.braterex.twice.R.layout.fragment_garvitix_viewers_count);
      sKeys.put("layout/item_new_flash_empty_header_0", kr.co.braterex.twice.R.layout.item_new_flash_empty_header);
      sKeys.put("layout/item_news_flash_0", kr.co.braterex.twice.R.layout.item_news_flash);
      sKeys.put("layout/item_stock_counsel_0", kr.co.braterex.twice.R.layout.item_stock_counsel);
      sKeys.put("layout/item_stock_counsel_search_0", kr.co.braterex.twice.R.layout.item_stock_counsel_search);
      sKeys.put("layout/item_twice_current_vod_0", kr.co.braterex.twice.R.layout.item_twice_current_vod);
      sKeys.put("layout/item_twice_vod_0", kr.co.braterex.twice.R.layout.item_twice_vod);
      sKeys.put("layout/live_player_fragment_0", kr.co.braterex.twice.R.layout.live_player_fragment);
      sKeys.put("layout/twice_activity_live_0", kr.co.braterex.twice.R.layout.twice_activity_live);
      sKeys.put("layout-land/twice_activity_live_0", kr.co.braterex.twice.R.layout.twice_activity_live);
      sKeys.put("layout/twice_activity_live_controller_0", kr.co.braterex.twice.R.layout.twice_activity_live_controller);
      sKeys.put("layout-land/twice_activity_live_wow_0", kr.co.braterex.twice.R.layout.twice_activity_live_wow);
      sKeys.put("layout/twice_activity_live_wow_0", kr.co.braterex.twice.R.layout.twice_activity_live_wow);
      sKeys.put("layout/twice_dialog_wow_customer_center_0", kr.co.braterex.twice.R.layout.twice_dialog_wow_customer_center);
      sKeys.put("layout/twice_hide_controller_0", kr.co.braterex.twice.R.layout.twice_hide_controller);
      sKeys.put("layout/twice_item_chat_0", kr.co.braterex.twice.R.layout.twice_item_chat);
      sKeys.put("layout-land/twice_item_chat_0", kr.co.braterex.twice.R.layout.twice_item_chat);
      sKeys.put("layout/twice_item_chat_link_button_0", kr.co.braterex.twice.R.layout.twice_item_chat_link_button);
      sKeys.put("layout-land/twice_item_emoji_button_0", kr.co.braterex.twice.R.layout.twice_item_emoji_button);
      sKeys.put("layout/twice_item_emoji_button_0", kr.co.braterex.twice.R.layout.twice_item_emoji_button);
      sKeys.put("layout/twice_item_emoji_chat_0", kr.co.braterex.twice.R.layout.twice_item_emoji_chat);
      sKeys.put("layout/twice_item_wow_chat_0", kr.co.braterex.twice.R.layout.twice_item_wow_chat);
      sKeys.put("layout/twice_item_wow_emoji_chat_0", kr.co.braterex.twice.R.layout.twice_item_wow_emoji_chat);
      sKeys.put("layout/twice_item_wow_noti_0", kr.co.braterex.twice.R.layout.twice_item_wow_noti);
      sKeys.put("layout/twice_live_controller_0", kr.co.braterex.twice.R.layout.twice_live_controller);
      sKeys.put("layout-land/twice_live_controller_0", kr.co.braterex.twice.R.layout.twice_live_controller);
      sKeys.put("layout/twice_live_fragment_chat_0", kr.co.braterex.twice.R.layout.twice_live_fragment_chat);
      sKeys.put("layout-land/twice_live_fragment_chat_0", kr.co.braterex.twice.R.layout.twice_live_fragment_chat);
      sKeys.put("layout/twice_live_fragment_chat_wow_0", kr.co.braterex.twice.R.layout.twice_live_fragment_chat_wow);
      sKeys.put("layout-land/twice_live_fragment_chat_wow_0", kr.co.braterex.twice.R.layout.twice_live_fragment_chat_wow);
      sKeys.put("layout/twice_old_vod_controller_0", kr.co.braterex.twice.R.layout.twice_old_vod_controller);
      sKeys.put("layout/twice_vod_controller_0", kr.co.braterex.twice.R.layout.twice_vod_controller);
      sKeys.put("layout/twice_vod_setting_speed_0", kr.co.braterex.twice.R.layout.twice_vod_setting_speed);
      sKeys.put("layout/twice_vod_setting_speed_item_0", kr.co.braterex.twice.R.layout.twice_vod_setting_speed_item);
      sKeys.put("layout/twice_window_live_0", kr.co.braterex.twice.R.layout.twice_window_live);
      sKeys.put("layout/twice_window_live_controller_0", kr.co.braterex.twice.R.layout.twice_window_live_controller);
      sKeys.put("layout/twice_window_vod_0", kr.co.braterex.twice.R.layout.twice_window_vod);
      sKeys.put("layout/twice_window_vod_controller_0", kr.co.braterex.twice.R.layout.twice_window_vod_controller);
      // Last entry. A tag tested in getDataBinder but absent here would make getLayoutId return 0
      // for it.
      sKeys.put("layout/vod_player_fragment_0", kr.co.braterex.twice.R.layout.vod_player_fragment);
    }
  }
}

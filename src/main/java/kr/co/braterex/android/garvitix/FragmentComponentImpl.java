/*
 * Supplies dependencies to a fixed set of fragments within one activity's scope, using Dagger
 * Hilt. Each public inject method receives a fragment and hands it to a private helper. That
 * helper calls the fragment's MembersInjector setters with an RxEventBus, a Token or both, each
 * fetched from the singleton component's providers. Two fragment types take nothing, and their
 * inject methods leave them as they are. View-model factories come from the enclosing activity
 * component, and child view components are built from this instance plus the three ancestor scopes
 * fixed at construction.
 */
package kr.co.braterex.android.garvitix;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.ui.vod.player.VodPlayerFragment;
import kr.co.braterex.twice.ui.vod.player.VodPlayerFragment_MembersInjector;
import kr.co.braterex.twice.ui.vod.setting.VodSettingFragment;
import kr.co.braterex.twice.ui.vod.setting.VodSettingFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.chat.LiveChatFragment;
import kr.co.braterex.twice.ui.wow.chat.LiveChatFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatActionDialogFragment;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatActionDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatBlockDialogFragment;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatBlockDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatReportDialogFragment;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatReportDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceUserReportDialogFragment;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceUserReportDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.counsel.CounselDialogFragment;
import kr.co.braterex.twice.ui.wow.counsel.CounselDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.customtab.CustomTabDialogFragment;
import kr.co.braterex.twice.ui.wow.customtab.CustomTabDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.dialog.RandomPopupDialogFragment;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyEndDialogFragment;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyEndDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyLoginDialogFragment;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyLoginDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneySaveDialogFragment;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneySaveDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyStartDialogFragment;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyStartDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.news.NewsFlashFragment;
import kr.co.braterex.twice.ui.wow.player.GarvitixPlayerFragment;
import kr.co.braterex.twice.ui.wow.player.GarvitixPlayerFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.stockcounsel.StockCounselDialogFragment;
import kr.co.braterex.twice.ui.wow.stockcounsel.StockCounselDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.stockcounsel.search.StockCounselSearchDialogFragment;
import kr.co.braterex.twice.ui.wow.stockcounsel.search.StockCounselSearchDialogFragment_MembersInjector;
import kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountFragment;
import kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountFragment_MembersInjector;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class FragmentComponentImpl extends FragmentSubcomponent {
  /**
   * Ancestor scope kept only to pass down to the view-with-fragment builder; none of the injection
   * helpers read it.
   */
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Enclosing activity scope, used both as the source of the view-model factory and as an argument
   * to child view builders.
   */
  private final ActivityComponentImpl activityCImpl;

  /**
   * Application-wide scope whose RxEventBus and Token providers feed every injection helper in
   * this class.
   */
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Self-reference handed to child view components so they can reach this fragment scope; it is
   * set by the field initializer, so it is already non-null when the constructor body runs.
   */
  private final FragmentComponentImpl fragmentCImpl = this;

  /**
   * Stores the three ancestor scopes in final fields; the fragment argument is accepted but is not
   * kept in any field.
   */
  FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  /**
   * Public entry that forwards every argument except the marker to the package-private
   * constructor, so the marker has no effect on the component that gets built.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      Fragment fragmentParam, ConstructorMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
  }

  /**
   * Delegates to the activity component, so fragments in this scope get their view-model factories
   * from the same place as their host activity.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Each call returns a new builder bound to all four scopes, so a view created inside this
   * fragment can get its own child component.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentSubcomponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, null);
  }

  /**
   * Sets the event bus first and then the token, calling get() on the singleton provider for each
   * at the moment of injection. It returns the same instance it was given.
   */
  private LiveChatFragment injectMembersLiveChatFragment(LiveChatFragment instance) {
    LiveChatFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    LiveChatFragment_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only a Token is supplied here; this component gives the counsel dialog no event bus.
   */
  private CounselDialogFragment injectMembersCounselDialogFragment(CounselDialogFragment instance) {
    CounselDialogFragment_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Takes the same two dependencies as the live chat helper, but in the opposite order: the token
   * first, then the event bus.
   */
  private StockCounselDialogFragment injectMembersStockCounselDialogFragment(
      StockCounselDialogFragment instance) {
    StockCounselDialogFragment_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonCImpl).get());
    StockCounselDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Token only, like the counsel dialog helper; the value comes from the singleton provider each
   * time this runs.
   */
  private StockCounselSearchDialogFragment injectMembersStockCounselSearchDialogFragment(
      StockCounselSearchDialogFragment instance) {
    StockCounselSearchDialogFragment_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; this helper and the other single-dependency helpers below differ only in which
   * MembersInjector they call.
   */
  private VodSettingFragment injectMembersVodSettingFragment(VodSettingFragment instance) {
    VodSettingFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, fetched from the singleton provider on each call rather than held in a field
   * of this component.
   */
  private CustomTabDialogFragment injectMembersCustomTabDialogFragment(
      CustomTabDialogFragment instance) {
    CustomTabDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Takes both dependencies, the event bus before the token, in the same order as the live chat
   * helper.
   */
  private GarvitixViewersCountFragment injectMembersGarvitixViewersCountFragment(
      GarvitixViewersCountFragment instance) {
    GarvitixViewersCountFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    GarvitixViewersCountFragment_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; the report dialog gets no Token from this component.
   */
  private TwiceChatReportDialogFragment injectMembersTwiceChatReportDialogFragment(
      TwiceChatReportDialogFragment instance) {
    TwiceChatReportDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, obtained through the same singleton provider getter that every other bus
   * injection here uses.
   */
  private VodPlayerFragment injectMembersVodPlayerFragment(VodPlayerFragment instance) {
    VodPlayerFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, in the same form as the chat report helper above.
   */
  private TwiceUserReportDialogFragment injectMembersTwiceUserReportDialogFragment(
      TwiceUserReportDialogFragment instance) {
    TwiceUserReportDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; the player fragment receives no Token here.
   */
  private GarvitixPlayerFragment injectMembersGarvitixPlayerFragment(GarvitixPlayerFragment instance) {
    GarvitixPlayerFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, set through this fragment type's own MembersInjector.
   */
  private TwiceChatActionDialogFragment injectMembersTwiceChatActionDialogFragment(
      TwiceChatActionDialogFragment instance) {
    TwiceChatActionDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; the four money dialog helpers share this form and differ only in the target
   * type.
   */
  private GarvitixMoneyStartDialogFragment injectMembersGarvitixMoneyStartDialogFragment(
      GarvitixMoneyStartDialogFragment instance) {
    GarvitixMoneyStartDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, in the same form as the start dialog helper.
   */
  private GarvitixMoneyLoginDialogFragment injectMembersGarvitixMoneyLoginDialogFragment(
      GarvitixMoneyLoginDialogFragment instance) {
    GarvitixMoneyLoginDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; the block dialog gets no Token here.
   */
  private TwiceChatBlockDialogFragment injectMembersTwiceChatBlockDialogFragment(
      TwiceChatBlockDialogFragment instance) {
    TwiceChatBlockDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only, in the same form as the other money dialog helpers.
   */
  private GarvitixMoneyEndDialogFragment injectMembersGarvitixMoneyEndDialogFragment(
      GarvitixMoneyEndDialogFragment instance) {
    GarvitixMoneyEndDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Event bus only; this is the last of the money dialog helpers.
   */
  private GarvitixMoneySaveDialogFragment injectMembersGarvitixMoneySaveDialogFragment(
      GarvitixMoneySaveDialogFragment instance) {
    GarvitixMoneySaveDialogFragment_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Entry point for this fragment type; all of the work happens in the matching private helper,
   * and the instance that helper returns is discarded.
   */
  @Override
  public void injectLiveChatFragment(LiveChatFragment liveChatFragment) {
    injectMembersLiveChatFragment(liveChatFragment);
  }

  /**
   * Hands the dialog to its helper, which sets only the token.
   */
  @Override
  public void injectCounselDialogFragment(CounselDialogFragment counselDialogFragment) {
    injectMembersCounselDialogFragment(counselDialogFragment);
  }

  @Override
  public void injectStockCounselDialogFragment(StockCounselDialogFragment stockCounselDialogFragment) {
    injectMembersStockCounselDialogFragment(stockCounselDialogFragment);
  }

  @Override
  public void injectStockCounselSearchDialogFragment(
      StockCounselSearchDialogFragment stockCounselSearchDialogFragment) {
    injectMembersStockCounselSearchDialogFragment(stockCounselSearchDialogFragment);
  }

  @Override
  public void injectVodSettingFragment(VodSettingFragment vodSettingFragment) {
    injectMembersVodSettingFragment(vodSettingFragment);
  }

  @Override
  public void injectCustomTabDialogFragment(CustomTabDialogFragment customTabDialogFragment) {
    injectMembersCustomTabDialogFragment(customTabDialogFragment);
  }

  /**
   * The override is required to meet the subcomponent's contract, and calling it changes nothing
   * on the dialog.
   */
  @Override
  public void injectRandomPopupDialogFragment(RandomPopupDialogFragment randomPopupDialogFragment) {
    // No members to inject.
  }

  /**
   * Hands the fragment to its helper, which sets both the event bus and the token.
   */
  @Override
  public void injectGarvitixViewersCountFragment(GarvitixViewersCountFragment garvitixViewersCountFragment) {
    injectMembersGarvitixViewersCountFragment(garvitixViewersCountFragment);
  }

  @Override
  public void injectTwiceChatReportDialogFragment(
      TwiceChatReportDialogFragment twiceChatReportDialogFragment) {
    injectMembersTwiceChatReportDialogFragment(twiceChatReportDialogFragment);
  }

  @Override
  public void injectVodPlayerFragment(VodPlayerFragment vodPlayerFragment) {
    injectMembersVodPlayerFragment(vodPlayerFragment);
  }

  @Override
  public void injectTwiceUserReportDialogFragment(
      TwiceUserReportDialogFragment twiceUserReportDialogFragment) {
    injectMembersTwiceUserReportDialogFragment(twiceUserReportDialogFragment);
  }

  /**
   * The override is required to meet the subcomponent's contract; the fragment's fields stay
   * exactly as they were.
   */
  @Override
  public void injectNewsFlashFragment(NewsFlashFragment newsFlashFragment) {
    // No members to inject.
  }

  @Override
  public void injectGarvitixPlayerFragment(GarvitixPlayerFragment garvitixPlayerFragment) {
    injectMembersGarvitixPlayerFragment(garvitixPlayerFragment);
  }

  @Override
  public void injectTwiceChatActionDialogFragment(
      TwiceChatActionDialogFragment twiceChatActionDialogFragment) {
    injectMembersTwiceChatActionDialogFragment(twiceChatActionDialogFragment);
  }

  @Override
  public void injectGarvitixMoneyStartDialogFragment(
      GarvitixMoneyStartDialogFragment garvitixMoneyStartDialogFragment) {
    injectMembersGarvitixMoneyStartDialogFragment(garvitixMoneyStartDialogFragment);
  }

  @Override
  public void injectGarvitixMoneyLoginDialogFragment(
      GarvitixMoneyLoginDialogFragment garvitixMoneyLoginDialogFragment) {
    injectMembersGarvitixMoneyLoginDialogFragment(garvitixMoneyLoginDialogFragment);
  }

  @Override
  public void injectTwiceChatBlockDialogFragment(
      TwiceChatBlockDialogFragment twiceChatBlockDialogFragment) {
    injectMembersTwiceChatBlockDialogFragment(twiceChatBlockDialogFragment);
  }

  @Override
  public void injectGarvitixMoneyEndDialogFragment(
      GarvitixMoneyEndDialogFragment garvitixMoneyEndDialogFragment) {
    injectMembersGarvitixMoneyEndDialogFragment(garvitixMoneyEndDialogFragment);
  }

  @Override
  public void injectGarvitixMoneySaveDialogFragment(
      GarvitixMoneySaveDialogFragment garvitixMoneySaveDialogFragment) {
    injectMembersGarvitixMoneySaveDialogFragment(garvitixMoneySaveDialogFragment);
  }
}

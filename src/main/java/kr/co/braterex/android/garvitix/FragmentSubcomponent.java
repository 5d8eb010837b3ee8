/*
 * Defines the fragment-level subcomponent through which field injection reaches the app's
 * fragments and dialog fragments. It implements one injector interface per injectable fragment, so
 * a single component instance can inject any of the nineteen listed classes. It also exposes
 * Hilt's fragment entry points: one for the default view-model factories a fragment uses, and one
 * for building view components that are tied to a fragment, whose builder comes from
 * ViewWithFragmentBuilderModule. Its builder is bound in FragmentBindingModule, which the
 * activity-level component uses to create one of these for each fragment.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import kr.co.braterex.twice.ui.vod.player.VodPlayerFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.vod.setting.VodSettingFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.chat.LiveChatFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatActionDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatBlockDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceChatReportDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.chat.block.TwiceUserReportDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.counsel.CounselDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.customtab.CustomTabDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.dialog.RandomPopupDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyEndDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyLoginDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneySaveDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.money.GarvitixMoneyStartDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.news.NewsFlashFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.player.GarvitixPlayerFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.stockcounsel.StockCounselDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.stockcounsel.search.StockCounselSearchDialogFragment_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountFragment_GeneratedInjector;

/**
 * Every fragment or dialog that uses field injection must have its _GeneratedInjector interface in
 * this list. Dagger then checks at build time that this component can supply every member those
 * classes request, so a binding that cannot be resolved stops the build rather than failing when
 * the screen opens. Removing an entry leaves that fragment without an injector from this
 * component.
 */
@Subcomponent(
    modules = {
      ViewWithFragmentBuilderModule.class
    }
)
public abstract class FragmentSubcomponent implements VodPlayerFragment_GeneratedInjector,
    VodSettingFragment_GeneratedInjector,
    LiveChatFragment_GeneratedInjector,
    TwiceChatActionDialogFragment_GeneratedInjector,
    TwiceChatBlockDialogFragment_GeneratedInjector,
    TwiceChatReportDialogFragment_GeneratedInjector,
    TwiceUserReportDialogFragment_GeneratedInjector,
    CounselDialogFragment_GeneratedInjector,
    CustomTabDialogFragment_GeneratedInjector,
    RandomPopupDialogFragment_GeneratedInjector,
    GarvitixMoneyEndDialogFragment_GeneratedInjector,
    GarvitixMoneyLoginDialogFragment_GeneratedInjector,
    GarvitixMoneySaveDialogFragment_GeneratedInjector,
    GarvitixMoneyStartDialogFragment_GeneratedInjector,
    NewsFlashFragment_GeneratedInjector,
    GarvitixPlayerFragment_GeneratedInjector,
    StockCounselDialogFragment_GeneratedInjector,
    StockCounselSearchDialogFragment_GeneratedInjector,
    GarvitixViewersCountFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}

/*
 * Defines the abstract activity subcomponent. Its modules supply fragment and view builder
 * bindings plus Hilt's activity modules. The interfaces it implements declare the injection,
 * entry-point and builder methods that ActivityComponentImpl fills in.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import kr.co.braterex.twice.ui.vod.TwiceVodActivity_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity_GeneratedInjector;

/**
 * ViewBuilderModule declares ViewSubcomponent as a child of this component and binds its builder.
 * The other three modules are installed alongside it at this activity scope.
 */
@Subcomponent(
    modules = {
      FragmentBindingModule.class,
      ViewBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
public abstract class ActivitySubcomponent implements
    MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
    TwiceVodActivity_GeneratedInjector, GarvitixLiveActivity_GeneratedInjector {
}

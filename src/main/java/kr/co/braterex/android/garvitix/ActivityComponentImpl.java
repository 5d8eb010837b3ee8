/*
 * Implements the activity-level injector: it injects the shared RxEventBus into TwiceVodActivity
 * and GarvitixLiveActivity, and hands out builders for fragment, view and ViewModel components.
 * Each builder receives the singleton and retained components held here. Fragment and view
 * builders also receive this component through self, so children built for one activity share it.
 * The ViewModel factory is rebuilt on each call from the Application taken from the singleton's
 * ApplicationContextModule.
 */
package kr.co.braterex.android.garvitix;

import android.app.Activity;

import co.kr.garvitix.daebak.main.MainActivity;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Set;

import kr.co.braterex.twice.ui.vod.TwiceVodActivity;
import kr.co.braterex.twice.ui.vod.TwiceVodActivity_MembersInjector;
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity;
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity_MembersInjector;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class ActivityComponentImpl extends ActivitySubcomponent {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private final ActivityComponentImpl self = this;

  private ActivityComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, Activity activityParam) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, Activity activityParam,
      ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl, activityParam);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, and every fragment component built from it shares this
    // activity component and its parents.
    return new FragmentComponentBuilderImpl(singletonImpl, activityRetainedImpl, self, null);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewSubcomponentBuilderImpl(singletonImpl, activityRetainedImpl, self, null);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Only the singleton and retained components are passed here, not this activity component,
    // unlike the fragment and view builders.
    return new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl, null);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectTwiceVodActivity(TwiceVodActivity twiceVodActivity) {
    injectVodMembers(twiceVodActivity);
  }

  @Override
  public void injectGarvitixLiveActivity(GarvitixLiveActivity garvitixLiveActivity) {
    injectGarvitixLiveMembers(garvitixLiveActivity);
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Returns an empty set, so no ViewModel keys are registered at activity level.
    return ImmutableSet.<String>of();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a fresh factory from three inputs: the Application provided through the
    // singleton's ApplicationContextModule, an empty key set matching getViewModelKeys(), and a
    // new ViewModel component builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonImpl)), ImmutableSet.<String>of(), new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl, null));
  }

  private TwiceVodActivity injectVodMembers(TwiceVodActivity instance) {
    // The singleton's provider is wrapped in DoubleCheck, so every activity injected here gets the
    // same RxEventBus object. The raw Provider type is why the cast is needed.
    TwiceVodActivity_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonImpl).get());
    return instance;
  }

  private GarvitixLiveActivity injectGarvitixLiveMembers(GarvitixLiveActivity instance) {
    // Draws from the same cached provider as injectVodMembers, so both activity types hold one
    // RxEventBus object.
    GarvitixLiveActivity_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonImpl).get());
    return instance;
  }
}

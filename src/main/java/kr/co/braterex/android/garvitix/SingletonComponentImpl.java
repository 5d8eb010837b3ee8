/*
 * The root component: it owns the application-scoped Token and RxEventBus and is the parent of the
 * service and activity-retained builders. initialize() wraps SingletonProvider ids 0 and 1 in
 * DoubleCheck, so each value is produced on its first get() and reused for this component's
 * lifetime. Other classes in this package reach those providers and the ApplicationContextModule
 * through the static getters. That is how activity components share one RxEventBus.
 */
package kr.co.braterex.android.garvitix;

import co.kr.garvitix.daebak.AppApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.ui.wow.service.ScreenReceiver;
import kr.co.braterex.twice.ui.wow.service.ScreenReceiver_MembersInjector;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class SingletonComponentImpl extends AppComponent {
  private Provider<RxEventBus> rxEventBusProvider;

  private Provider<Token> tokenProvider;

  private final SingletonComponentImpl self = this;

  /**
   * Kept so child components can obtain the Application through getApplicationContextModule.
   */
  private final ApplicationContextModule applicationContextModule;

  @Override
  public void injectScreenReceiver(ScreenReceiver receiver) {
    injectReceiverMembers(receiver);
  }

  private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  private void initialize(ApplicationContextModule applicationContextModuleParam) {
    // Id 0 backs token() and id 1 backs the event bus. DoubleCheck caches the first result, so
    // every caller of a provider sees one instance per component.
    this.tokenProvider = DoubleCheck.provider(new SingletonProvider<>(self, 0));
    this.rxEventBusProvider = DoubleCheck.provider(new SingletonProvider<>(self, 1));
  }

  @Override
  public Token token() {
    return tokenProvider.get();
  }

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
      ConstructorMarker marker) {
    this(applicationContextModuleParam);
  }

  /**
   * Returns the raw Provider, so callers such as ActivityComponentImpl must cast get() to
   * RxEventBus.
   */
  public static Provider getRxEventBusProvider(SingletonComponentImpl instance) {
    return instance.rxEventBusProvider;
  }

  public static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl instance) {
    return instance.applicationContextModule;
  }

  public static Provider getTokenProvider(SingletonComponentImpl instance) {
    return instance.tokenProvider;
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(self, null);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder(null);
  }

  private ScreenReceiver injectReceiverMembers(ScreenReceiver instance) {
    // Uses the same cached provider as the activity injections, so a ScreenReceiver holds the
    // RxEventBus shared with those activities.
    ScreenReceiver_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(self, null);
  }

  @Override
  public void injectAppApplication(AppApplication appApplication) {
  }
}

/*
 * Injects the Token, RxEventBus and ExoManager fields of GarvitixLiveService and VodService. Token
 * and RxEventBus come from the singleton component's providers. The ExoManager comes from a
 * provider of this component that is set up during construction and builds the manager from the
 * application context. Because the constructor runs initialize, exoManagerProvider is always set
 * before either inject method can read it.
 */
package kr.co.braterex.android.garvitix;

import android.app.Service;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.ui.player.ExoManager;
import kr.co.braterex.twice.ui.vod.service.VodService;
import kr.co.braterex.twice.ui.vod.service.VodService_MembersInjector;
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService;
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService_MembersInjector;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class ServiceComponentImpl extends ServiceSubcomponent {
  private final SingletonComponentImpl singletonComponent;

  /**
   * Self-reference handed to SwitchingProvider in initialize, so the provider can call back into
   * this instance.
   */
  private final ServiceComponentImpl serviceComponentImpl = this;

  /**
   * Cached per component: the DoubleCheck wrapper created in initialize makes every injection from
   * this component receive the same ExoManager.
   */
  private Provider<ExoManager> exoManagerProvider;

  private ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service serviceParam) {
    this.singletonComponent = singletonComponent;

    initialize(serviceParam);

  }

  /**
   * The tag argument is ignored. It only gives this public constructor a distinct signature that
   * forwards to the private one.
   */
  public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service serviceParam,
      ConstructorMarker tag) {
    this(singletonComponent, serviceParam);
  }

  // Lets SwitchingProvider build the ExoManager of this component.
  public static ExoManager provideExoManager(ServiceComponentImpl component) {
    return component.createExoManager();
  }

  /**
   * Member values are fetched on each call. Token and RxEventBus are taken from the singleton
   * component's providers, so whether they are shared depends on how those providers are built.
   * The ExoManager is the cached one for this component.
   */
  private GarvitixLiveService injectLiveServiceMembers(GarvitixLiveService instance) {
    GarvitixLiveService_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonComponent).get());
    GarvitixLiveService_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonComponent).get());
    GarvitixLiveService_MembersInjector.injectExoManager(instance, exoManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors injectLiveServiceMembers for VodService. If the same component injected both services,
   * they would share one ExoManager.
   */
  private VodService injectVodServiceMembers(VodService instance) {
    VodService_MembersInjector.injectToken(instance, (Token) SingletonComponentImpl.getTokenProvider(singletonComponent).get());
    VodService_MembersInjector.injectRxEventBus(instance, (RxEventBus) SingletonComponentImpl.getRxEventBusProvider(singletonComponent).get());
    VodService_MembersInjector.injectExoManager(instance, exoManagerProvider.get());
    return instance;
  }

  @Override
  public void injectGarvitixLiveService(GarvitixLiveService garvitixLiveService) {
    injectLiveServiceMembers(garvitixLiveService);
  }

  @Override
  public void injectVodService(VodService vodService) {
    injectVodServiceMembers(vodService);
  }

  /**
   * A new ExoManager on each call. Caching comes only from the DoubleCheck wrapper, not from this
   * method.
   */
  private ExoManager createExoManager() {
    return new ExoManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));
  }

  private void initialize(Service serviceParam) {
    // DoubleCheck makes the first get() build the ExoManager through the switching provider. Later
    // calls return that same instance, and the check is thread-safe.
    this.exoManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, serviceComponentImpl, 0));
  }
}

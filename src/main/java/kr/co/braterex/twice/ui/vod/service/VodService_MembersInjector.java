package kr.co.braterex.twice.ui.vod.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.ui.player.ExoManager;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

/**
 * Fills token, rxEventBus and exoManager on the service. All three fields must be non-private.
 */
public final class VodService_MembersInjector implements MembersInjector<VodService> {
  private final Provider<Token> tokenProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<ExoManager> exoManagerProvider;

  public VodService_MembersInjector(Provider<Token> tokenProvider,
      Provider<RxEventBus> rxEventBusProvider, Provider<ExoManager> exoManagerProvider) {
    this.tokenProvider = tokenProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.exoManagerProvider = exoManagerProvider;
  }

  public static MembersInjector<VodService> create(Provider<Token> tokenProvider,
      Provider<RxEventBus> rxEventBusProvider, Provider<ExoManager> exoManagerProvider) {
    return new VodService_MembersInjector(tokenProvider, rxEventBusProvider, exoManagerProvider);
  }

  /**
   * Fields are set in this order. If a provider's get() throws, earlier fields stay set and later
   * ones remain unassigned.
   */
  @Override
  public void injectMembers(VodService instance) {
    injectToken(instance, tokenProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
    injectExoManager(instance, exoManagerProvider.get());
  }

  /**
   * Usable without a provider instance. It sets only this one field.
   */
  public static void injectToken(VodService instance, Token token) {
    instance.token = token;
  }

  public static void injectRxEventBus(VodService instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }

  public static void injectExoManager(VodService instance, ExoManager exoManager) {
    instance.exoManager = exoManager;
  }
}

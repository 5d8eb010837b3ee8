package kr.co.braterex.twice.ui.vod.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

/**
 * Assigns rxEventBus after the framework creates the fragment. The field must not be private.
 */
public final class VodPlayerFragment_MembersInjector implements MembersInjector<VodPlayerFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public VodPlayerFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<VodPlayerFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new VodPlayerFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(VodPlayerFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Static, so it can set the field without a provider instance.
   */
  public static void injectRxEventBus(VodPlayerFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

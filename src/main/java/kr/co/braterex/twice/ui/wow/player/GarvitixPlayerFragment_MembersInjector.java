/*
 * Fills the rxEventBus field of a GarvitixPlayerFragment using a Dagger Provider. The provider is
 * kept from construction, and each injectMembers call obtains an RxEventBus from it and hands it
 * to the static setter.
 */
package kr.co.braterex.twice.ui.wow.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class GarvitixPlayerFragment_MembersInjector implements MembersInjector<GarvitixPlayerFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public GarvitixPlayerFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<GarvitixPlayerFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new GarvitixPlayerFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(GarvitixPlayerFragment instance) {
    // Calls get on every injection, so the bus instance follows the RxEventBus binding's scope.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(GarvitixPlayerFragment instance, RxEventBus rxEventBus) {
    // Assigns the field directly, so it must not be private in the fragment.
    instance.rxEventBus = rxEventBus;
  }
}

/*
 * Fills the rxEventBus field of a ScreenReceiver using a Dagger Provider. The provider is stored
 * at construction, and each injectMembers call takes an RxEventBus from it for the static setter.
 */
package kr.co.braterex.twice.ui.wow.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class ScreenReceiver_MembersInjector implements MembersInjector<ScreenReceiver> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public ScreenReceiver_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<ScreenReceiver> create(Provider<RxEventBus> rxEventBusProvider) {
    return new ScreenReceiver_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(ScreenReceiver instance) {
    // Queries the provider on each call, so the bus received depends on its binding.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(ScreenReceiver instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

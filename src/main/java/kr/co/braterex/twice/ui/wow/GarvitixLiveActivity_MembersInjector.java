/*
 * Implements Dagger's MembersInjector for GarvitixLiveActivity. The constructor or create keeps
 * one RxEventBus provider, and injectMembers takes a bus from it and writes it into the activity's
 * rxEventBus field through the static injectRxEventBus helper.
 */
package kr.co.braterex.twice.ui.wow;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class GarvitixLiveActivity_MembersInjector implements MembersInjector<GarvitixLiveActivity> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public GarvitixLiveActivity_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<GarvitixLiveActivity> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new GarvitixLiveActivity_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(GarvitixLiveActivity instance) {
    // The provider is asked again on every call, so whether separate activities share one bus
    // depends on the provider's scope, not on this class.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(GarvitixLiveActivity instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

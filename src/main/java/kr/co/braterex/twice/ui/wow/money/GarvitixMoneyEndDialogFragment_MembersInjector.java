/*
 * Fills the rxEventBus field of a GarvitixMoneyEndDialogFragment using a Dagger Provider. The
 * constructor or create stores the provider, and each injectMembers call asks it for an RxEventBus
 * and passes the result to the static setter.
 */
package kr.co.braterex.twice.ui.wow.money;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class GarvitixMoneyEndDialogFragment_MembersInjector implements MembersInjector<GarvitixMoneyEndDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public GarvitixMoneyEndDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<GarvitixMoneyEndDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new GarvitixMoneyEndDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(GarvitixMoneyEndDialogFragment instance) {
    // The provider is asked on every call, so whether fragments share one bus depends on how
    // RxEventBus is bound.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(GarvitixMoneyEndDialogFragment instance,
      RxEventBus rxEventBus) {
    // Assigns the field directly, so the fragment's rxEventBus must not be private.
    instance.rxEventBus = rxEventBus;
  }
}

/*
 * Fills the rxEventBus field of a GarvitixMoneySaveDialogFragment using a Dagger Provider. create
 * or the constructor keeps the provider, and every injectMembers call obtains an RxEventBus from
 * it and passes it to the static setter.
 */
package kr.co.braterex.twice.ui.wow.money;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class GarvitixMoneySaveDialogFragment_MembersInjector implements MembersInjector<GarvitixMoneySaveDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public GarvitixMoneySaveDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<GarvitixMoneySaveDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new GarvitixMoneySaveDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(GarvitixMoneySaveDialogFragment instance) {
    // A fresh get per injection means the bus received follows whatever scope RxEventBus is bound
    // with.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(GarvitixMoneySaveDialogFragment instance,
      RxEventBus rxEventBus) {
    // Writes the field directly, so rxEventBus in the fragment must not be private.
    instance.rxEventBus = rxEventBus;
  }
}

/*
 * Fills the rxEventBus field of a CustomTabDialogFragment for Dagger. The provider passed to the
 * constructor or create is kept, and each injectMembers call asks it for a bus and stores it
 * through the static injectRxEventBus.
 */
package kr.co.braterex.twice.ui.wow.customtab;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class CustomTabDialogFragment_MembersInjector implements MembersInjector<CustomTabDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public CustomTabDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<CustomTabDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new CustomTabDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(CustomTabDialogFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The static form lets a bus be set without any provider. It simply replaces the field's current
   * value, null included.
   */
  public static void injectRxEventBus(CustomTabDialogFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

/*
 * Supplies the RxEventBus dependency of a TwiceChatActionDialogFragment through Dagger's
 * MembersInjector. create wraps the given provider, and each injectMembers call fetches a bus from
 * it and assigns it with injectRxEventBus.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class TwiceChatActionDialogFragment_MembersInjector implements MembersInjector<TwiceChatActionDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public TwiceChatActionDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<TwiceChatActionDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new TwiceChatActionDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(TwiceChatActionDialogFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Static, so a caller that already holds a bus can set the non-private field directly without a
   * provider. A null bus is stored as given.
   */
  public static void injectRxEventBus(TwiceChatActionDialogFragment instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

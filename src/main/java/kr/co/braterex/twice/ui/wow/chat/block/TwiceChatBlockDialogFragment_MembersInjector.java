/*
 * Injects an RxEventBus into a TwiceChatBlockDialogFragment for Dagger. The provider is captured
 * once at construction, and every injectMembers call asks it for a bus and hands that bus to
 * injectRxEventBus, which stores it on the fragment.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class TwiceChatBlockDialogFragment_MembersInjector implements MembersInjector<TwiceChatBlockDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public TwiceChatBlockDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<TwiceChatBlockDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new TwiceChatBlockDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(TwiceChatBlockDialogFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Overwrites any bus already on the fragment, so injecting twice keeps only the second value.
   * Nothing is checked, so null passes through.
   */
  public static void injectRxEventBus(TwiceChatBlockDialogFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

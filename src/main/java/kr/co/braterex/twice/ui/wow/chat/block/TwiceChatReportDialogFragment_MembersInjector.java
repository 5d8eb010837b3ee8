/*
 * Implements Dagger's MembersInjector for TwiceChatReportDialogFragment. Its one stored provider
 * yields the RxEventBus that injectMembers writes onto the fragment through the static
 * injectRxEventBus, which is also callable on its own.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class TwiceChatReportDialogFragment_MembersInjector implements MembersInjector<TwiceChatReportDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public TwiceChatReportDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<TwiceChatReportDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new TwiceChatReportDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(TwiceChatReportDialogFragment instance) {
    // Runs the provider's get on each injection, so any scoping or creation cost belongs to the
    // provider, not to this injector.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectRxEventBus(TwiceChatReportDialogFragment instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

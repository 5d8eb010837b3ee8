/*
 * Gives a TwiceUserReportDialogFragment its RxEventBus for Dagger. The constructor or create holds
 * the provider, and injectMembers pulls a bus from it and sets it on the fragment through
 * injectRxEventBus.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class TwiceUserReportDialogFragment_MembersInjector implements MembersInjector<TwiceUserReportDialogFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public TwiceUserReportDialogFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<TwiceUserReportDialogFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new TwiceUserReportDialogFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(TwiceUserReportDialogFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Only assigns the field. There is no check for null or for an earlier value, so a later call
   * replaces whatever bus the fragment held.
   */
  public static void injectRxEventBus(TwiceUserReportDialogFragment instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

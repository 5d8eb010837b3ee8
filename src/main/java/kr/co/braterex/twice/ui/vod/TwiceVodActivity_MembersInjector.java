package kr.co.braterex.twice.ui.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class TwiceVodActivity_MembersInjector implements MembersInjector<TwiceVodActivity> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public TwiceVodActivity_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<TwiceVodActivity> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new TwiceVodActivity_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(TwiceVodActivity instance) {
    // The provider is queried on every injection; the bus is not cached here.
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Writes the field directly, so rxEventBus must stay non-private and non-final.
   */
  public static void injectRxEventBus(TwiceVodActivity instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

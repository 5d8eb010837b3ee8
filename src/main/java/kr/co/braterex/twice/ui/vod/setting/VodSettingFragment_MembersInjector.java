package kr.co.braterex.twice.ui.vod.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.util.rx.event.RxEventBus;

/**
 * Assigns rxEventBus after the framework creates the fragment. The field must not be private.
 */
public final class VodSettingFragment_MembersInjector implements MembersInjector<VodSettingFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public VodSettingFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<VodSettingFragment> create(
      Provider<RxEventBus> rxEventBusProvider) {
    return new VodSettingFragment_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(VodSettingFragment instance) {
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Static, so it can set the field without a provider instance.
   */
  public static void injectRxEventBus(VodSettingFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

/*
 * Supplies a GarvitixViewersCountFragment with its RxEventBus and Token. Both providers are fixed
 * when the injector is built, either directly or through create. On each call, injectMembers asks
 * both providers for a value and hands the results to the static setters, which assign the
 * fragment's fields directly. Because the setters are public and static, either field can also be
 * set on its own.
 */
package kr.co.braterex.twice.ui.wow.viewerscount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GarvitixViewersCountFragment_MembersInjector implements MembersInjector<GarvitixViewersCountFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<Token> tokenProvider;

  public GarvitixViewersCountFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider,
      Provider<Token> tokenProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
    this.tokenProvider = tokenProvider;
  }

  public static MembersInjector<GarvitixViewersCountFragment> create(
      Provider<RxEventBus> rxEventBusProvider, Provider<Token> tokenProvider) {
    return new GarvitixViewersCountFragment_MembersInjector(rxEventBusProvider, tokenProvider);
  }

  @Override
  public void injectMembers(GarvitixViewersCountFragment instance) {
    // The bus is set before the token. If the token provider throws, the bus field already set
    // here stays assigned.
    injectRxEventBus(instance, rxEventBusProvider.get());
    injectToken(instance, tokenProvider.get());
  }

  @InjectedFieldSignature("kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountFragment.rxEventBus")
  public static void injectRxEventBus(GarvitixViewersCountFragment instance, RxEventBus rxEventBus) {
    // Stores whatever the provider returned with no null check; this needs a field that is not
    // private.
    instance.rxEventBus = rxEventBus;
  }

  @InjectedFieldSignature("kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountFragment.token")
  public static void injectToken(GarvitixViewersCountFragment instance, Token token) {
    instance.token = token;
  }
}

/*
 * Fills the token and rxEventBus fields of a StockCounselDialogFragment using two Dagger Providers
 * kept since construction. injectMembers takes a value from each provider and hands it to the
 * matching static setter, which writes the field directly.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class StockCounselDialogFragment_MembersInjector implements MembersInjector<StockCounselDialogFragment> {
  private final Provider<Token> tokenProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public StockCounselDialogFragment_MembersInjector(Provider<Token> tokenProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.tokenProvider = tokenProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<StockCounselDialogFragment> create(Provider<Token> tokenProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new StockCounselDialogFragment_MembersInjector(tokenProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(StockCounselDialogFragment instance) {
    // The token is obtained and set before the bus. If the bus provider throws, token is already
    // assigned while rxEventBus remains unset.
    injectToken(instance, tokenProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The setters can also be called alone with values the caller already holds. Each requires its
   * target field to be non-private.
   */
  public static void injectToken(StockCounselDialogFragment instance, Token token) {
    instance.token = token;
  }

  public static void injectRxEventBus(StockCounselDialogFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}

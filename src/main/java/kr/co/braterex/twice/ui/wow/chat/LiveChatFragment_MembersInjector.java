/*
 * Fills a LiveChatFragment's rxEventBus and token fields for Dagger. The constructor or create
 * keeps one provider per field. injectMembers then takes a value from each provider and passes it
 * to the matching static setter, which does nothing but assign the field.
 */
package kr.co.braterex.twice.ui.wow.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

public final class LiveChatFragment_MembersInjector implements MembersInjector<LiveChatFragment> {
  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<Token> tokenProvider;

  public LiveChatFragment_MembersInjector(Provider<RxEventBus> rxEventBusProvider,
      Provider<Token> tokenProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
    this.tokenProvider = tokenProvider;
  }

  public static MembersInjector<LiveChatFragment> create(Provider<RxEventBus> rxEventBusProvider,
      Provider<Token> tokenProvider) {
    return new LiveChatFragment_MembersInjector(rxEventBusProvider, tokenProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    // The bus is set before the token. If the token provider throws, the fragment is left with its
    // bus assigned and its token unset.
    injectRxEventBus(instance, rxEventBusProvider.get());
    injectToken(instance, tokenProvider.get());
  }

  public static void injectRxEventBus(LiveChatFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }

  public static void injectToken(LiveChatFragment instance, Token token) {
    instance.token = token;
  }
}

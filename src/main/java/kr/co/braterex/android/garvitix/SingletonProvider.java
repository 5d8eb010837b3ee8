/*
 * Provider that picks what to create from a fixed index. Index 0 returns a new Token and index 1 a
 * new RxEventBus, on every call to get(), with nothing cached in this class.
 */
package kr.co.braterex.android.garvitix;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;
import kr.co.braterex.twice.util.rx.event.RxEventBus;

@SuppressWarnings("unchecked")
public final class SingletonProvider<T> implements Provider<T> {
  private final SingletonComponentImpl singletonComponent;

  private final int providerIndex;

  public SingletonProvider(SingletonComponentImpl singletonComponent, int providerIndex) {
    this.singletonComponent = singletonComponent;
    this.providerIndex = providerIndex;
  }

  @Override
  public T get() {
    // The unchecked cast means T must match the index. For example, a
    // SingletonProvider<RxEventBus> built with index 0 returns a Token, and the caller fails with
    // ClassCastException when it uses the value.
    switch (providerIndex) {
      case 0: // kr.co.braterex.twice.start.open.token.Token
      return (T) new Token();

      case 1: // kr.co.braterex.twice.util.rx.event.RxEventBus
      return (T) new RxEventBus();

      // An unknown index is caught only when get() is first called, not in the constructor.
      default: throw new AssertionError(providerIndex);
    }
  }
}

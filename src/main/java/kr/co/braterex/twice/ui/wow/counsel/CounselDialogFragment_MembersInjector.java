/*
 * Implements Dagger's MembersInjector for CounselDialogFragment, whose only injected field is a
 * Token. injectMembers takes a Token from the stored provider and assigns it with injectToken,
 * which does nothing else.
 */
package kr.co.braterex.twice.ui.wow.counsel;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;

public final class CounselDialogFragment_MembersInjector implements MembersInjector<CounselDialogFragment> {
  private final Provider<Token> tokenProvider;

  public CounselDialogFragment_MembersInjector(Provider<Token> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static MembersInjector<CounselDialogFragment> create(Provider<Token> tokenProvider) {
    return new CounselDialogFragment_MembersInjector(tokenProvider);
  }

  @Override
  public void injectMembers(CounselDialogFragment instance) {
    // A fresh get per call, so the token seen depends on the provider at injection time.
    injectToken(instance, tokenProvider.get());
  }

  public static void injectToken(CounselDialogFragment instance, Token token) {
    instance.token = token;
  }
}

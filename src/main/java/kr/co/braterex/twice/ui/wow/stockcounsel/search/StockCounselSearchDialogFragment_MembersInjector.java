/*
 * Fills a StockCounselSearchDialogFragment's token field. The Token provider is fixed when the
 * injector is built, directly or through create. Each injectMembers call asks that provider for a
 * Token and passes it to the static injectToken, which writes it straight into the fragment.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.braterex.twice.start.open.token.Token;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockCounselSearchDialogFragment_MembersInjector implements MembersInjector<StockCounselSearchDialogFragment> {
  // Kept for the injector's whole lifetime and asked again on each injection, so whether fragments
  // share one Token depends on how Token is bound.
  private final Provider<Token> tokenProvider;

  public StockCounselSearchDialogFragment_MembersInjector(Provider<Token> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static MembersInjector<StockCounselSearchDialogFragment> create(
      Provider<Token> tokenProvider) {
    return new StockCounselSearchDialogFragment_MembersInjector(tokenProvider);
  }

  @Override
  public void injectMembers(StockCounselSearchDialogFragment instance) {
    injectToken(instance, tokenProvider.get());
  }

  @InjectedFieldSignature("kr.co.braterex.twice.ui.wow.stockcounsel.search.StockCounselSearchDialogFragment.token")
  public static void injectToken(StockCounselSearchDialogFragment instance, Token token) {
    // Assigning from another class works only because the token field is not private; a null value
    // would be stored without any check.
    instance.token = token;
  }
}

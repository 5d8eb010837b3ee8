/*
 * Declares one method through which a NewsFlashFragment receives its injected members.
 */
package kr.co.braterex.twice.ui.wow.news;

public interface NewsFlashFragment_GeneratedInjector {
  void injectNewsFlashFragment(NewsFlashFragment newsFlashFragment);
}

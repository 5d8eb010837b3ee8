/*
 * Declares one method through which a GarvitixPlayerFragment receives its injected members.
 */
package kr.co.braterex.twice.ui.wow.player;

public interface GarvitixPlayerFragment_GeneratedInjector {
  void injectGarvitixPlayerFragment(GarvitixPlayerFragment garvitixPlayerFragment);
}

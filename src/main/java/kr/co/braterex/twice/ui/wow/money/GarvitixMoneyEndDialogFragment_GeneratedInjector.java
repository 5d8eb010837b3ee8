/*
 * Declares one method through which a GarvitixMoneyEndDialogFragment receives its injected
 * members.
 */
package kr.co.braterex.twice.ui.wow.money;

public interface GarvitixMoneyEndDialogFragment_GeneratedInjector {
  void injectGarvitixMoneyEndDialogFragment(GarvitixMoneyEndDialogFragment garvitixMoneyEndDialogFragment);
}

/*
 * Declares one method through which a GarvitixMoneyStartDialogFragment receives its injected
 * members.
 */
package kr.co.braterex.twice.ui.wow.money;

public interface GarvitixMoneyStartDialogFragment_GeneratedInjector {
  void injectGarvitixMoneyStartDialogFragment(
      GarvitixMoneyStartDialogFragment garvitixMoneyStartDialogFragment);
}

/*
 * Declares one method that fills a RandomPopupDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.dialog;

public interface RandomPopupDialogFragment_GeneratedInjector {
  void injectRandomPopupDialogFragment(RandomPopupDialogFragment randomPopupDialogFragment);
}

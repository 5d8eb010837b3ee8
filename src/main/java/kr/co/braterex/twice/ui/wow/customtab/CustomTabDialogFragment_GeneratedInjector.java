/*
 * Declares one method that fills a CustomTabDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.customtab;

public interface CustomTabDialogFragment_GeneratedInjector {
  void injectCustomTabDialogFragment(CustomTabDialogFragment customTabDialogFragment);
}

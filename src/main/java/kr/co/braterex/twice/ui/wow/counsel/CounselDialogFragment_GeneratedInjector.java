/*
 * Declares one method that fills a CounselDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.counsel;

public interface CounselDialogFragment_GeneratedInjector {
  void injectCounselDialogFragment(CounselDialogFragment counselDialogFragment);
}

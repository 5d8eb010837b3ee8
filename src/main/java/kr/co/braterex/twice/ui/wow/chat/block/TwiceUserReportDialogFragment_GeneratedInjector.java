/*
 * Declares one method that fills a TwiceUserReportDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

public interface TwiceUserReportDialogFragment_GeneratedInjector {
  void injectTwiceUserReportDialogFragment(TwiceUserReportDialogFragment twiceUserReportDialogFragment);
}

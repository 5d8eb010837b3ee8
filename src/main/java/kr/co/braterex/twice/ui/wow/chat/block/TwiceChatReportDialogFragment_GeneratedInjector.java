/*
 * Declares one method that fills a TwiceChatReportDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

public interface TwiceChatReportDialogFragment_GeneratedInjector {
  void injectTwiceChatReportDialogFragment(
      TwiceChatReportDialogFragment twiceChatReportDialogFragment);
}

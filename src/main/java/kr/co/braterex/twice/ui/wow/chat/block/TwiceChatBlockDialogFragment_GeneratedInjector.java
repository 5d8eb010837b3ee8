/*
 * Declares one method that fills a TwiceChatBlockDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

public interface TwiceChatBlockDialogFragment_GeneratedInjector {
  void injectTwiceChatBlockDialogFragment(TwiceChatBlockDialogFragment twiceChatBlockDialogFragment);
}

/*
 * Declares one method that fills a TwiceChatActionDialogFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.chat.block;

public interface TwiceChatActionDialogFragment_GeneratedInjector {
  void injectTwiceChatActionDialogFragment(
      TwiceChatActionDialogFragment twiceChatActionDialogFragment);
}

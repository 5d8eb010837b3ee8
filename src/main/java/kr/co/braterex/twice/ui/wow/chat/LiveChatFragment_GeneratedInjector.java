/*
 * Declares one method that fills a LiveChatFragment's injected fields.
 */
package kr.co.braterex.twice.ui.wow.chat;

public interface LiveChatFragment_GeneratedInjector {
  void injectLiveChatFragment(LiveChatFragment liveChatFragment);
}

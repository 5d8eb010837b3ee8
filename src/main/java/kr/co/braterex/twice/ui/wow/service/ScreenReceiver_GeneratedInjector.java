/*
 * Declares one method through which a ScreenReceiver receives its injected members.
 */
package kr.co.braterex.twice.ui.wow.service;

public interface ScreenReceiver_GeneratedInjector {
  void injectScreenReceiver(ScreenReceiver screenReceiver);
}

/*
 * Declares one method through which a GarvitixLiveService receives its injected members.
 */
package kr.co.braterex.twice.ui.wow.service;

public interface GarvitixLiveService_GeneratedInjector {
  void injectGarvitixLiveService(GarvitixLiveService garvitixLiveService);
}

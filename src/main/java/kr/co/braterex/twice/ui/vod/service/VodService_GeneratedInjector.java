package kr.co.braterex.twice.ui.vod.service;

/**
 * Lets a component fill fields on a service created outside Dagger.
 */
public interface VodService_GeneratedInjector {
  void injectVodService(VodService vodService);
}

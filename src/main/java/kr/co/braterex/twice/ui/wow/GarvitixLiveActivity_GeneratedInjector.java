package kr.co.braterex.twice.ui.wow;

/**
 * Exposes one method that fills the injected fields of a GarvitixLiveActivity.
 */
public interface GarvitixLiveActivity_GeneratedInjector {
  void injectGarvitixLiveActivity(GarvitixLiveActivity garvitixLiveActivity);
}

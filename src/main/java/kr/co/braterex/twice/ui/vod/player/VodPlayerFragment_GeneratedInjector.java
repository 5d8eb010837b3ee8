package kr.co.braterex.twice.ui.vod.player;

/**
 * Lets a component fill fields on a fragment the framework constructs.
 */
public interface VodPlayerFragment_GeneratedInjector {
  void injectVodPlayerFragment(VodPlayerFragment vodPlayerFragment);
}

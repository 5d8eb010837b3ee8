package kr.co.braterex.twice.ui.vod;

/**
 * Exposes one method that fills the injected fields of a TwiceVodActivity.
 */
public interface TwiceVodActivity_GeneratedInjector {
  void injectTwiceVodActivity(TwiceVodActivity twiceVodActivity);
}

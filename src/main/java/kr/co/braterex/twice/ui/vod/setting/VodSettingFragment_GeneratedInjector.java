package kr.co.braterex.twice.ui.vod.setting;

/**
 * Lets a component fill fields on a fragment the framework constructs.
 */
public interface VodSettingFragment_GeneratedInjector {
  void injectVodSettingFragment(VodSettingFragment vodSettingFragment);
}

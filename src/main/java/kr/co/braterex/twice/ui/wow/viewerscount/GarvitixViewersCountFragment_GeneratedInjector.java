/*
 * Links GarvitixViewersCountFragment, named as the originating class, to an injection method
 * installed in the fragment component.
 */
package kr.co.braterex.twice.ui.wow.viewerscount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets Hilt's fragment component inject a GarvitixViewersCountFragment through this method.
 */
@OriginatingElement(
    topLevelClass = GarvitixViewersCountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarvitixViewersCountFragment_GeneratedInjector {
  /**
   * The fragment already exists when this is called; its fields are set in place and no new
   * instance is built.
   */
  void injectGarvitixViewersCountFragment(GarvitixViewersCountFragment garvitixViewersCountFragment);
}

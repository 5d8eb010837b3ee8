/*
 * Declares the method Hilt's fragment-scoped component exposes to inject a
 * StockCounselSearchDialogFragment, which is recorded as the originating class.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockCounselSearchDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockCounselSearchDialogFragment_GeneratedInjector {
  /**
   * The component's implementation sets the fragment's injected fields on the instance passed in.
   */
  void injectStockCounselSearchDialogFragment(
      StockCounselSearchDialogFragment stockCounselSearchDialogFragment);
}

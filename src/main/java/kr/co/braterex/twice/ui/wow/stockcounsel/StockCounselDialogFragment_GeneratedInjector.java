/*
 * Declares one method through which a StockCounselDialogFragment receives its injected members.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel;

public interface StockCounselDialogFragment_GeneratedInjector {
  void injectStockCounselDialogFragment(StockCounselDialogFragment stockCounselDialogFragment);
}

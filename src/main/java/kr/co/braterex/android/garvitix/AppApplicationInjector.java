/*
 * Declares the one method that injects members into an AppApplication instance.
 */
package kr.co.braterex.android.garvitix;

import co.kr.garvitix.daebak.AppApplication;

public interface AppApplicationInjector {
  void injectAppApplication(AppApplication appApplication);
}

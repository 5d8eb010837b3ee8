/*
 * Declares the method that injects members into a MainActivity instance.
 */
package kr.co.braterex.android.garvitix;

import co.kr.garvitix.daebak.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}

/*
 * Fills a static map from string keys to layout resource ids once, when the class loads, with keys
 * from BR.decodeString and XorStringDecoder.decode. The private constructor prevents instances.
 */
package kr.co.braterex.android.garvitix;

import co.kr.garvitix.daebak.BR;
import co.kr.garvitix.daebak.R;

import java.util.HashMap;

/**
 * 문자열 키와 레이아웃 리소스 ID를 매핑함.
 */
public class LayoutResourceMap {
    public static final HashMap<String, Integer> layouts = new HashMap<>(4);
    static {
        layouts.put(BR.decodeString(""), R.layout.activity_main);
        layouts.put(XorStringDecoder.decode(""), R.layout.activity_garvitix_webview);
        layouts.put(BR.decodeString(""), R.layout.dialog_debug);
        layouts.put(XorStringDecoder.decode(""), R.layout.dialog_permission);
    }
    private LayoutResourceMap() {}
}

/*
 * Holds build flags plus three strings computed by XorStringDecoder.decode during class
 * initialization, so those three are not compile-time constants.
 */
package kr.co.braterex.android.garvitix;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 156;

    public static final String ENCODED_STRING_1 = XorStringDecoder.decode("");
    public static final String ENCODED_STRING_2 = XorStringDecoder.decode("");
    public static final String ENCODED_STRING_3 = XorStringDecoder.decode("");

}

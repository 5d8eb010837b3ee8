/*
 * Holds integer ids 0 to 11 for bindable properties, plus a helper that reverses a per-character
 * XOR mask on a string.
 */
package co.kr.garvitix.daebak;

public class BR {
    public static final int _all = 0;

    public static final int isPlaying = 1;

    public static final int isSelect = 2;

    public static final int isToday = 3;

    public static final int isUnblock = 4;

    public static final int isUseAlarmQuickMenu = 5;

    public static final int isViewersCountVisible = 6;

    public static final int name = 7;

    public static final int time = 8;

    public static final int title = 9;

    public static final int visible = 10;

    public static final int vm = 11;

    // Walks the string from the end, XOR-ing characters alternately with 'B' and 'O'
    public static String decodeString(Object encoded) {
        // A null argument throws NullPointerException at length(), and a non-String argument
        // throws ClassCastException. An empty string yields an empty result.
        String e = (String) encoded;
        char[] c = new char[e.length()];
        for (int i = e.length() - 1; i >= 0; i--) {
            c[i] = (char) (e.charAt(i) ^ 'B');
            // The masking is anchored at the last index. For length 3, indexes 2 and 0 get 'B' and
            // index 1 gets 'O'. For an odd length, the loop stops here once index 0 is done.
            if (--i < 0) break;
            c[i] = (char) (e.charAt(i) ^ 'O');
        }
        return new String(c);
    }
}

/*
 * Holds a static lookup from ids 0 to 11 to strings, built once when the class loads. Even ids
 * come from BR.decodeString and odd ids from XorStringDecoder. The private constructor prevents
 * instances, so the map is read only through the static field.
 */
package kr.co.braterex.android.garvitix;

import android.util.SparseArray;

import co.kr.garvitix.daebak.BR;

public class BrLookup {
    public static final SparseArray<String> labelsById;

    static {
        // The capacity 12 matches the twelve entries put below.
        labelsById = new SparseArray<>(12);
        labelsById.put(0, BR.decodeString(""));
        labelsById.put(1, XorStringDecoder.decode(""));
        labelsById.put(2, BR.decodeString(""));
        labelsById.put(3, XorStringDecoder.decode(""));
        labelsById.put(4, BR.decodeString(""));
        labelsById.put(5, XorStringDecoder.decode(""));
        labelsById.put(6, BR.decodeString(""));
        labelsById.put(7, XorStringDecoder.decode(""));
        labelsById.put(8, BR.decodeString(""));
        labelsById.put(9, XorStringDecoder.decode(""));
        labelsById.put(10, BR.decodeString(""));
        labelsById.put(11, XorStringDecoder.decode(""));
    }

    private BrLookup() {
    }
}

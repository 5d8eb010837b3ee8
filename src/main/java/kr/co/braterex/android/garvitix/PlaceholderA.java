/*
 * Declares an empty public class with no fields or methods of its own.
 */
package kr.co.braterex.android.garvitix;

public class PlaceholderA {
}

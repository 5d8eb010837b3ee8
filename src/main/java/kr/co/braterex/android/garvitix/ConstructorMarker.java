package kr.co.braterex.android.garvitix;

/**
 * Marker parameter type for the public constructors that delegate to the private ones.
 */
public class ConstructorMarker {
}

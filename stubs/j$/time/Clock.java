// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time;

/** Holds the exact-arithmetic helpers that the desugared code calls here. */
public final class Clock {
    private Clock() {
    }

    public static long m(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long m$1(long a, long b) {
        return Math.floorMod(a, b);
    }

    public static long m$2(long a, long b) {
        return Math.floorDiv(a, b);
    }
}

// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time;

public final class ZoneOffset {
    private final java.time.ZoneOffset offset;

    private ZoneOffset(java.time.ZoneOffset offset) {
        this.offset = offset;
    }

    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        return new ZoneOffset(java.time.ZoneOffset.ofTotalSeconds(totalSeconds));
    }

    public int getTotalSeconds() {
        return offset.getTotalSeconds();
    }

    @Override
    public String toString() {
        return offset.toString();
    }
}

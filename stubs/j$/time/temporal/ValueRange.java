// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

public final class ValueRange {
    private final java.time.temporal.ValueRange range;

    public ValueRange(java.time.temporal.ValueRange range) {
        this.range = range;
    }

    public boolean isIntValue() {
        return range.isIntValue();
    }

    public boolean isValidValue(long value) {
        return range.isValidValue(value);
    }

    public long getMinimum() {
        return range.getMinimum();
    }

    public long getMaximum() {
        return range.getMaximum();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueRange && range.equals(((ValueRange) other).range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}

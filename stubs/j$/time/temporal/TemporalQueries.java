// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

/** The default methods of TemporalAccessor, as the desugared code calls them from here. */
public final class TemporalQueries {
    public static int $r8$clinit;

    private TemporalQueries() {
    }

    public static ValueRange $default$range(TemporalAccessor temporal, TemporalField field) {
        if (field instanceof ChronoField) {
            if (temporal.isSupported(field)) {
                return new ValueRange(((ChronoField) field).toJavaField().range());
            }
            throw new java.time.temporal.UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(temporal);
    }

    public static int $default$get(TemporalAccessor temporal, TemporalField field) {
        ValueRange range = temporal.range(field);
        long value = temporal.getLong(field);
        if (!range.isIntValue() || !range.isValidValue(value)) {
            throw new java.time.DateTimeException("Invalid value for " + field + ": " + value);
        }
        return (int) value;
    }
}

// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

public enum ChronoField implements TemporalField {
    NANO_OF_SECOND, NANO_OF_DAY, SECOND_OF_MINUTE, SECOND_OF_DAY, MINUTE_OF_HOUR, HOUR_OF_DAY,
    DAY_OF_MONTH, MONTH_OF_YEAR, YEAR, EPOCH_DAY;

    public java.time.temporal.ChronoField toJavaField() {
        return java.time.temporal.ChronoField.valueOf(name());
    }

    public boolean isTimeBased() {
        return toJavaField().isTimeBased();
    }

    public boolean isDateBased() {
        return toJavaField().isDateBased();
    }

    public long checkValidValue(long value) {
        return toJavaField().checkValidValue(value);
    }

    @Override
    public boolean isSupportedBy(TemporalAccessor temporal) {
        return temporal.isSupported(this);
    }

    @Override
    public ValueRange rangeRefinedBy(TemporalAccessor temporal) {
        return temporal.range(this);
    }

    @Override
    public long getFrom(TemporalAccessor temporal) {
        return temporal.getLong(this);
    }
}

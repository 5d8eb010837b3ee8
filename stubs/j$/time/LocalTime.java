// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.ValueRange;

public final class LocalTime implements TemporalAccessor, Comparable<LocalTime> {
    public static final LocalTime MIN = new LocalTime(java.time.LocalTime.MIN);
    public static final LocalTime MAX = new LocalTime(java.time.LocalTime.MAX);

    private final java.time.LocalTime time;

    private LocalTime(java.time.LocalTime time) {
        this.time = time;
    }

    public static LocalTime of(int hour, int minute) {
        return new LocalTime(java.time.LocalTime.of(hour, minute));
    }

    public static LocalTime ofNanoOfDay(long nanoOfDay) {
        return new LocalTime(java.time.LocalTime.ofNanoOfDay(nanoOfDay));
    }

    public long toNanoOfDay() {
        return time.toNanoOfDay();
    }

    public int toSecondOfDay() {
        return time.toSecondOfDay();
    }

    public int getSecond() {
        return time.getSecond();
    }

    public LocalTime withHour(int hour) {
        return new LocalTime(time.withHour(hour));
    }

    public LocalTime withMinute(int minute) {
        return new LocalTime(time.withMinute(minute));
    }

    public LocalTime withSecond(int second) {
        return new LocalTime(time.withSecond(second));
    }

    @Override
    public int compareTo(LocalTime other) {
        return time.compareTo(other.time);
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return field instanceof ChronoField ? ((ChronoField) field).isTimeBased() : field != null && field.isSupportedBy(this);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return field instanceof ChronoField ? new ValueRange(time.range(((ChronoField) field).toJavaField())) : field.rangeRefinedBy(this);
    }

    @Override
    public int get(TemporalField field) {
        return field instanceof ChronoField ? time.get(((ChronoField) field).toJavaField()) : (int) field.getFrom(this);
    }

    @Override
    public long getLong(TemporalField field) {
        return field instanceof ChronoField ? time.getLong(((ChronoField) field).toJavaField()) : field.getFrom(this);
    }

    @Override
    public Object query(TemporalQuery query) {
        // Every query goes to queryFrom, so precision gives null, where the library's LocalTime
        // answers ChronoUnit.NANOS.
        return query.queryFrom(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalTime && time.equals(((LocalTime) other).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return time.toString();
    }
}

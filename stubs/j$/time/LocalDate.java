// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time;

import j$.time.chrono.ChronoLocalDate;
import j$.time.temporal.ChronoField;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.ValueRange;

public final class LocalDate implements ChronoLocalDate {
    public static final LocalDate MIN = new LocalDate(java.time.LocalDate.MIN);
    public static final LocalDate MAX = new LocalDate(java.time.LocalDate.MAX);

    private final java.time.LocalDate date;

    private LocalDate(java.time.LocalDate date) {
        this.date = date;
    }

    public static LocalDate of(int year, int month, int dayOfMonth) {
        return new LocalDate(java.time.LocalDate.of(year, month, dayOfMonth));
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(java.time.LocalDate.ofEpochDay(epochDay));
    }

    public long toEpochDay() {
        return date.toEpochDay();
    }

    public int getYear() {
        return date.getYear();
    }

    int compareTo0(LocalDate other) {
        return date.compareTo(other.date);
    }

    @Override
    public int compareTo(Object other) {
        // Casts to LocalDate, so another ChronoLocalDate throws ClassCastException, while the
        // library compares epoch day, then chronology.
        return compareTo0((LocalDate) other);
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return field instanceof ChronoField ? ((ChronoField) field).isDateBased() : field != null && field.isSupportedBy(this);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return field instanceof ChronoField ? new ValueRange(date.range(((ChronoField) field).toJavaField())) : field.rangeRefinedBy(this);
    }

    @Override
    public int get(TemporalField field) {
        return field instanceof ChronoField ? date.get(((ChronoField) field).toJavaField()) : (int) field.getFrom(this);
    }

    @Override
    public long getLong(TemporalField field) {
        return field instanceof ChronoField ? date.getLong(((ChronoField) field).toJavaField()) : field.getFrom(this);
    }

    @Override
    public Object query(TemporalQuery query) {
        // Every query goes to queryFrom, so chronology and precision give null, where the
        // library's LocalDate answers ISO and DAYS.
        return query.queryFrom(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDate && date.equals(((LocalDate) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}

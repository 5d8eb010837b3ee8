// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

/** The local time query. */
public final class TemporalQueries$$ExternalSyntheticLambda6 implements TemporalQuery {
    public static final TemporalQueries$$ExternalSyntheticLambda6 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda6();

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return temporal.isSupported(ChronoField.NANO_OF_DAY) ? j$.time.LocalTime.ofNanoOfDay(temporal.getLong(ChronoField.NANO_OF_DAY)) : null;
    }
}

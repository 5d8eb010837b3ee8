// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

/** The local date query. */
public final class TemporalQueries$$ExternalSyntheticLambda5 implements TemporalQuery {
    public static final TemporalQueries$$ExternalSyntheticLambda5 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda5();

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return temporal.isSupported(ChronoField.EPOCH_DAY) ? j$.time.LocalDate.ofEpochDay(temporal.getLong(ChronoField.EPOCH_DAY)) : null;
    }
}

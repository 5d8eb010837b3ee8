// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

/** The chronology: none unless the temporal answers it itself query. */
public final class TemporalQueries$$ExternalSyntheticLambda1 implements TemporalQuery {
    public static final TemporalQueries$$ExternalSyntheticLambda1 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda1();

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return null;
    }
}

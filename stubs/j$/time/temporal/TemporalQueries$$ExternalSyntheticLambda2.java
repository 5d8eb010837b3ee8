// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

/** The precision: none unless the temporal answers it itself query. */
public final class TemporalQueries$$ExternalSyntheticLambda2 implements TemporalQuery {
    public static final TemporalQueries$$ExternalSyntheticLambda2 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda2();

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return null;
    }
}

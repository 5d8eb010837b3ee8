// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.temporal;

public interface TemporalAccessor {
    boolean isSupported(TemporalField field);

    ValueRange range(TemporalField field);

    int get(TemporalField field);

    long getLong(TemporalField field);

    Object query(TemporalQuery query);
}

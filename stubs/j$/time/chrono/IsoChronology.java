// Stands in for the desugared JDK library (j$.time, which Android's build makes from desugar_jdk_libs): plain wrappers over the JVM's java.time with the members LocalDateTime uses.
package j$.time.chrono;

public final class IsoChronology implements Chronology {
    public static final IsoChronology INSTANCE = new IsoChronology();

    private IsoChronology() {
    }

    @Override
    public String toString() {
        return "ISO";
    }
}

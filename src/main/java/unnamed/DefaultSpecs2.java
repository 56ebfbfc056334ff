/*
 * Holds one shared ResultWrapper, built once during class initialisation from a SpecSource of
 * variant 20.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final ResultWrapper DEFAULT_SPEC;

    static {
        SpecSource source = new SpecSource((byte) 20);
        DEFAULT_SPEC = new ResultWrapper(source, (byte) 0);
    }
}

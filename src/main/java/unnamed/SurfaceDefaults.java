/*
 * Holds one shared default ResultWrapper built around a SerializerProvider.
 */
package unnamed;

public abstract class SurfaceDefaults {

    public static final ResultWrapper DEFAULT_SPEC =
        new ResultWrapper(new SerializerProvider((byte) 8), (byte) 1);
}

/*
 * Holds shared constants: a default ResultWrapper and Compose's empty composer marker, exposed
 * under four names that all reference one object.
 */
package unnamed;

public abstract class Defaults {

    public static final ResultWrapper DEFAULT_SPEC =
        new ResultWrapper(new ProviderTable((byte) 14), (byte) 0);

    /** Compose's Composer.Empty under this holder's spellings. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Object empty = EMPTY;
}

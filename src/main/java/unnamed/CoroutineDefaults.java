/*
 * Exposes the default channel buffer size, read once from a system property with default 64.
 */
package unnamed;

public final class CoroutineDefaults {
    public static final CoroutineDefaults INSTANCE = new CoroutineDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) SystemProps.readLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}

/*
 * Shared settings and markers for a coroutine semaphore. The spin-cycle limit and segment size are
 * read from system properties, with defaults of 100 and 16. Four tagged strings, for permit,
 * taken, broken and cancelled, act as distinct marker values.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final int segmentSize = SystemProps.intProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    public static final TaggedString permit = new TaggedString("PERMIT", (byte) 1);
    public static final TaggedString taken = new TaggedString("TAKEN", (byte) 1);
    public static final TaggedString broken = new TaggedString("BROKEN", (byte) 1);
    public static final TaggedString cancelled = new TaggedString("CANCELLED", (byte) 1);

    static {
        maxSpinCycles = SystemProps.intProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    }
}

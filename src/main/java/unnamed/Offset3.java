package unnamed;

/** Compose's Size companion as the decompiled code reads it. */
public final class Offset3 {
    /** Size's stability flag ($stable), which the decompiled code reads and drops. */
    public static final int UNSPECIFIED = 0;

    private Offset3() {
    }

    /** TransformOrigin.Center (0.5, 0.5 as packed floats), the copied layer scope's default origin. */
    public static final long DEFAULT = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

    /** TransformOrigin's equals-impl: the packed values are equal. */
    public static boolean equalTo(long first, long second) {
        return first == second;
    }
}

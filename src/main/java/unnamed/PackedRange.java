package unnamed;

/**
 * Compose's TextRange as the decompiled code holds it: a long with start in the high 32 bits and end
 * in the low 32 bits (TextRange's own packing; its constructor from a packed long is internal).
 */
public final class PackedRange {
    /** TextRange's stability flag ($stable), which the decompiled code reads and drops. */
    public static final int UNSPECIFIED = 0;

    private PackedRange() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }
}

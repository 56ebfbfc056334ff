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

    /** TextRange.Zero. */
    public static final long DEFAULT = 0L;

    /** TextRange's stability flag under the name the copied selection code reads and drops. */
    public static final int sentinel = 0;

    /** A boxed TextRange, as the copied text code stores it in states. */
    public long packed;

    /** [packed] under its other spelling. */
    public long packedValue;

    public PackedRange(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** TextRange.min: the smaller end. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** TextRange.max: the larger end. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** TextRange's equals-impl: the packed values are equal. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}

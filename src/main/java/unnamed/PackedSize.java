package unnamed;

/** A width and height packed into one long (Compose's IntSize). */
public final class PackedSize {
    /** A size (or position) boxed: the high 32 bits one axis, the low 32 the other. */
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}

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

    /** The first float of a packed pair (high 32 bits): the x or width a markdown block is padded by. */
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The second float of a packed pair (low 32 bits): the y or height. */
    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

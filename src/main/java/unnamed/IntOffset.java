package unnamed;

/** Compose's IntOffset packing: x in the high 32 bits, y in the low. */
public final class IntOffset {
    private IntOffset() {
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }
}

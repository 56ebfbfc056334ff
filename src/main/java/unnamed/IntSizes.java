package unnamed;

/** Compose's IntSize equality on packed sizes (width high 32 bits, height low). */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean sameSize(long first, long second) {
        return PackedSize.sameSize(first, second);
    }
}

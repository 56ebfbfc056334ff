package unnamed;

/** A width and height packed into one long (Compose's IntSize). */
public final class PackedSize {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}

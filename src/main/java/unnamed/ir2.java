package unnamed;

/** Kotlin's RangesKt: until (z0), the range from start up to but not including end. */
public final class ir2 {
    public static IntRange z0(int start, int end) {
        return new IntRange(start, end - 1);
    }
}

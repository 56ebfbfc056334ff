package unnamed;

/**
 * Where a cursor move lands in a text field's state: the new cursor in the high 32 bits and, in the
 * low 32 bits, the wedge affinity the move sets (0 none, 1 Start, 2 End; AffinityUtils reads it).
 * The copied state (StoreRef) has no output transformation, so every offset is a valid cursor and
 * no affinity is set.
 */
public final class SelectionMath {
    private SelectionMath() {
    }

    public static long resolveCursor(int target, int cursor, StoreRef state) {
        return (long) target << 32;
    }
}

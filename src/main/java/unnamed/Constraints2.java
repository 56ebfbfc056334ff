package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as the packed long Java holds. */
public final class Constraints2 {
    private Constraints2() {
    }

    /** Constraints(...) with the defaults of the bits in mask (1, 2, 4, 8: minWidth 0, maxWidth, minHeight 0, maxHeight unbounded). */
    public static long copyDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The constraints shrunk (or grown) by the given amounts, minimums kept at 0 or more. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return Constraints.offset(constraints, horizontal, vertical);
    }

    public static int constrainWidth(int width, long constraints) {
        return Constraints.constrainWidth(constraints, width);
    }

    public static int constrainHeight(int height, long constraints) {
        return Constraints.constrainHeight(constraints, height);
    }
}

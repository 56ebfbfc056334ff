/*
 * Stateless ripple alpha value: every instance equals every other, shares one hash and prints the
 * same four fixed alphas.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so it matches across all instances, as equals
        // requires.
        final int n = HashCodes.combine(0.08f, HashCodes.combine(0.1f, Float.hashCode(0.16f) * 31, 31), 31);
        return Float.hashCode(0.1f) + n;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}

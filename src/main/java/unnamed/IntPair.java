package unnamed;

/** Two values packed in one long (the first in the high 32 bits); the boxed result of an offset lambda. */
public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }
}

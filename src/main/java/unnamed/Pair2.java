package unnamed;

/** A start and end that ByteDispatcher's default kind prints as the half-open interval "[start, end)". */
public final class Pair2 {
    public final int start;
    public final int end;

    public Pair2(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

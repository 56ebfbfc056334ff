package unnamed;

/** An anchor of a text action; merging two gives one that covers both (the other alone when this one is empty). */
public final class Anchor {
    public final int start;
    public final int end;

    public Anchor(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Anchor merge(Anchor other) {
        if (other == null) {
            return this;
        }
        if (start == end) {
            return other;
        }
        return new Anchor(Math.min(start, other.start), Math.max(end, other.end));
    }
}

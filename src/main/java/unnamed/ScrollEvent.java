package unnamed;

/** A mouse-wheel scroll: its delta (packed offset) and whether the list scrolls in reverse. */
public final class ScrollEvent {
    public final long delta;
    public final boolean reverse;

    public ScrollEvent(long delta, boolean reverse) {
        this.delta = delta;
        this.reverse = reverse;
    }
}

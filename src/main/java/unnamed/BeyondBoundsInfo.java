package unnamed;

/** The index ranges a lazy list keeps laid out beyond its bounds (Compose's LazyLayoutBeyondBoundsInfo). */
public final class BeyondBoundsInfo {
    public final NodeStack intervals = new NodeStack();

    public Interval addInterval(int start, int end) {
        Interval interval = new Interval(start, end);
        intervals.add(interval);
        return interval;
    }

    public void removeInterval(Interval interval) {
        intervals.remove(interval);
    }
}

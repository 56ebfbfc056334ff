package unnamed;

/** A clock's reading kept from a start time in milliseconds (ProviderTable kinds 12 and 13 start it at 0). */
public final class ElapsedClock {
    public final long start;

    public ElapsedClock(long start) {
        this.start = start;
    }
}

package unnamed;

/** The time since boot, not counting deep sleep, in milliseconds. */
public final class UptimeClock {
    public long getTime() {
        return android.os.SystemClock.uptimeMillis();
    }
}

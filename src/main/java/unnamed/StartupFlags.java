package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide flags set once at startup. */
public final class StartupFlags {
    /** Whether the waiting input source has been resumed (it may be resumed only once). */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private StartupFlags() {
    }
}

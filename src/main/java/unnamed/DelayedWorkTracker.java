/*
 * Holds the work manager and clock it is given, plus a pendingWork map that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    /**
     * Log tag registered once, when the class loads.
     */
    public static final String TAG = LogRegistry.tag("DelayedWorkTracker");

    public final WorkManagerRef workManager;
    public final ComponentHolder clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(
            WorkManagerRef workManager, ComponentHolder clock, WorkSettings settings) {
        this.workManager = workManager;
        this.clock = clock;
        this.pendingWork = new HashMap<>();
    }
}

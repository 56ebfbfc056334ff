package unnamed;

public abstract class WorkConstraintsLauncher {
    public static final String TAG;

    static {
        TAG = LogRegistry.forTag("WorkConstraintsTracker");
    }

    public static final ContinuationSink launchTracking(final ConstraintsTracker tracker, final Command command, ScopeSource scopeSource, final ConstraintsHolder workConstraints) {
        tracker.getClass();
        scopeSource.getClass();
        workConstraints.getClass();
        // A null tracker, scope source or constraints fails here, before any coroutine is
        // launched. command is not checked.
        return ComposeUtils.launch(StdlibBuilders.scopeOf(scopeSource), null, null, new TrackingTask(tracker, command, workConstraints, null, (byte) 3), 3);
    }
}

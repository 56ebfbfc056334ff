package unnamed;

public abstract class WorkConstraintsLauncher {
    public static final String TAG;

    static {
        TAG = LogRegistry.forTag("WorkConstraintsTracker");
    }

    public static final kotlinx.coroutines.Job launchTracking(final androidx.work.impl.constraints.WorkConstraintsTracker tracker, final androidx.work.impl.model.WorkSpec command, kotlinx.coroutines.CoroutineDispatcher scopeSource, final androidx.work.impl.constraints.OnConstraintsStateChangedListener workConstraints) {
        tracker.getClass();
        scopeSource.getClass();
        workConstraints.getClass();
        // A null tracker, scope source or constraints fails here, before any coroutine is
        // launched. command is not checked.
        // WorkManager's own listen: the tracker's flow for the spec, collected on the dispatcher,
        // each change handed to the listener.
        return androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen(tracker, command, scopeSource, workConstraints);
    }
}

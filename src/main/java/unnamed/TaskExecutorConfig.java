/*
 * Bundle of an executor, a backend lookup, backend dependencies and two scheduler handles. Each is
 * held in a final field exactly as passed, with no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskExecutorConfig {

    /**
     * Named after SchedulerRuntime rather than this class, so its records appear under that
     * class's logger name and share its settings.
     */
    public static final Logger logger = Logger.getLogger(SchedulerRuntime.class.getName());

    public final Executor executor;

    public final BackendLookup dispatcher;

    public final BackendDependencies looper;

    public final SchedulerHandle ioScheduler;

    public final SchedulerHandle computeScheduler;

    public TaskExecutorConfig(Executor executor, BackendLookup dispatcher, BackendDependencies looper, SchedulerHandle ioScheduler, SchedulerHandle computeScheduler) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.looper = looper;
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
    }
}

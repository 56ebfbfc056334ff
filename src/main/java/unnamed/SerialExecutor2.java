/*
 * Executor that hands tasks to a delegate one at a time: execute queues each task wrapped in a
 * TaggedRunnable under lock and starts the queue only when no task is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public static final String TAG = LogRegistry.tagFor("SerialExecutorImpl");
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor2(Executor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Takes no lock itself; execute calls it under lock. An empty queue leaves active null, and a
     * delegate failure clears active before rethrowing so later calls can restart the queue.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable) tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            try {
                this.delegate.execute(runnable);
            } catch (Throwable e) {
                LogRegistry.get().error(TAG, "Delegate executor failed to execute", e);
                this.active = null;
                throw e;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new TaggedRunnable(this, runnable, (byte) 9));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}

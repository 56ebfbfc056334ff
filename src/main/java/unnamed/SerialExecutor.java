package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Executor ensuring that all {@link Runnable} tasks submitted have happens-before ordering between them. */
public final class SerialExecutor implements Executor {
  private static final int IDLE = 1;
  private static final int QUEUING = 2;
  private static final int QUEUED = 3;
  private static final int RUNNING = 4;

  /**
   * Tasks wait here until the drain picks them up; guarded by synchronizing on the queue itself.
   */
  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

  // Submitted to the delegate executor to work off the queued tasks
  public final BoundRunnable drainTask = new BoundRunnable(this, (byte) 10);

  /**
   * Moves IDLE to QUEUING to QUEUED to RUNNING; changed only while holding the queue lock.
   */
  public int runState = IDLE;

  public long runCount = 0L;

  public final Executor delegate;

  /** Creates a new serializing executor that dispatches tasks to {@code delegate}. */
  public SerialExecutor(Executor delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final void execute(final Runnable r) {
    Objects.requireNonNull(r);
    final long oldRunCount;
    QueuedRunnable queuedRunnable;
    synchronized (queue) {
      // A drain is already queued or running and will pick up the new task.
      if (this.runState == RUNNING || this.runState == QUEUED) {
        queue.add(r);
        return;
      }

      // Remembered so the later QUEUED transition can tell whether runCount moved after the lock
      // was released.
      oldRunCount = this.runCount;

      // Wrapped so a rejected submission can be found and taken back by identity.
      queuedRunnable = new QueuedRunnable(r, (byte) 2);
      queue.add(queuedRunnable);
      runState = QUEUING;
    }

    try {
      // Called outside the lock so the delegate may run drainTask on this thread without
      // deadlocking.
      delegate.execute(drainTask);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // Taking the task back is only possible while no drain has started.
        boolean removed = (this.runState == IDLE || this.runState == QUEUING)
            && queue.removeLastOccurrence(queuedRunnable);

        // A rejection is only swallowed when the task was no longer ours to take back,
        // because a running drain will run it.
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
        return;
      }
    }

    // Rechecked under the lock; only an unchanged runCount and state move QUEUING to QUEUED.
    if (this.runState == QUEUING) {
      synchronized (queue) {
        if (this.runCount == oldRunCount && this.runState == QUEUING) {
          this.runState = QUEUED;
        }
      }
    }
  }
}

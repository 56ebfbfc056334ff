package unnamed;

/**
 * A queued task's own wrapper, by kind. Kind 2 is what SerialExecutor queues for the first task of
 * a drain: a fresh object, so a rejected start can take exactly it back out of the queue.
 */
public final class QueuedRunnable implements Runnable {
    public final Runnable task;
    public final byte kind;

    public QueuedRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }
}

/*
 * Runnable that, by kind, either finishes a pending task (kind 0) or cancels the task's future
 * with interruption (any other kind).
 */
package unnamed;

public final class TaskCanceller implements Runnable {
    public final byte kind;
    public final PendingTask task;

    public TaskCanceller(PendingTask task, byte b) {
        this.kind = b;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.finish();
                break;
            default:
                this.task.future.cancel(true);
                break;
        }
    }
}

package unnamed;

import android.util.Log;

/**
 * A task bound to its owner, by kind. Kind 10 is CameraX's SequentialExecutor queue worker: it
 * drains the owner's queue on the delegate, one task at a time.
 */
public final class BoundRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public BoundRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SerialExecutor executor = (SerialExecutor) this.owner;
        try {
            workOnQueue(executor);
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.runState = 1;
            }
            throw e;
        }
    }

    private static void workOnQueue(SerialExecutor executor) {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!hasSetRunning) {
                        // a worker already running drains the queue alone
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.runState = 4;
                        hasSetRunning = true;
                    }
                    task = executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                // an interrupt is meant for the task running when it came, not for the next ones
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

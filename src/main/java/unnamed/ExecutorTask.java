package unnamed;

/** Merged tasks over an executor; [kind] 8 shuts the executor down (releasing its thread). */
public final class ExecutorTask implements Runnable {
    public final java.util.concurrent.Executor executor;
    public final byte kind;

    public ExecutorTask(java.util.concurrent.Executor executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.executor instanceof java.util.concurrent.ExecutorService) {
            ((java.util.concurrent.ExecutorService) this.executor).shutdown();
        }
    }
}

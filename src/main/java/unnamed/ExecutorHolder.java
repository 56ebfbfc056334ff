package unnamed;

/** Holds the executor tasks are submitted and scheduled on. */
public class ExecutorHolder {
    public java.util.concurrent.ScheduledExecutorService executor;
}

package unnamed;

/** The state a recomposer's shutdown is kept in: its lock, the error it shut down with, and the stage signal. */
public final class ShutdownState {
    public final Object lock = new Object();
    public Throwable error;
    public final ShutdownSignal signal = new ShutdownSignal();

    /** The recomposer's runner job (null until it runs) and its pending work, which a shutdown drops (LambdaDispatcher kind 16). */
    public kotlinx.coroutines.Job runnerJob;
    public Object job;
}

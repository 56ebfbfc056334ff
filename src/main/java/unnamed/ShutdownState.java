package unnamed;

/** The state a recomposer's shutdown is kept in: its lock, the error it shut down with, and the stage signal. */
public final class ShutdownState {
    public final Object lock = new Object();
    public Throwable error;
    public final ShutdownSignal signal = new ShutdownSignal();
}

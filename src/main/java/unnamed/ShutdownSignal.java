package unnamed;

/** The stage a shutdown has reached, as its waiters see it. */
public final class ShutdownSignal {
    private volatile ShutdownStage stage;

    /** Moves to stage if the current stage is expected (null: whatever it is). */
    public synchronized boolean complete(ShutdownStage expected, ShutdownStage stage) {
        if (expected != null && this.stage != expected) {
            return false;
        }
        this.stage = stage;
        notifyAll();
        return true;
    }

    public ShutdownStage get() {
        return stage;
    }
}

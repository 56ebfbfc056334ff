package unnamed;

import java.util.concurrent.CancellationException;

/** A task that can be cancelled once; later cancels do nothing. */
public final class CancellableTaskImpl {
    private boolean cancelled;
    public CancellationException cause;

    public synchronized boolean cancel(CancellationException cause) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        this.cause = cause;
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Runs work on [executor] and keeps the resources registered with it, to release them when it closes. */
public class Dispatcher {
    public java.util.concurrent.Executor executor;
    private final List<Runnable> releases = new ArrayList<>();

    /** Keeps [release] to run when this dispatcher closes. */
    public final synchronized void register(ResourceType type, Runnable release) {
        this.releases.add(release);
    }

    /** Runs every registered release, in the order they were registered. */
    public final void close() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(this.releases);
            this.releases.clear();
        }
        for (Runnable release : pending) {
            release.run();
        }
    }
}

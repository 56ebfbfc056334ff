package unnamed;

/** A task run on another thread while the caller waits on a latch (CleanupTask kind 14 counts it down even when run fails). */
public interface y {
    void run();
}

package unnamed;

/** An executor's owner whose thread-local c marks the tasks it runs (CleanupTask kind 17). */
public class lo4 {
    public final ThreadLocal c = new ThreadLocal();
}

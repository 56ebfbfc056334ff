package unnamed;

/** Listeners j guarded by the lock k; CleanupTask kind 8 copies them under the lock and calls them outside it. */
public class x93 {
    public final Object k = new Object();
    public final java.util.List j = new java.util.ArrayList();
}

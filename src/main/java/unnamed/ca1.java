package unnamed;

/** A listener of kv4 changes (d, with a flag that CleanupTask kind 8 passes false). */
public interface ca1 {
    void d(kv4 value, boolean flag);
}

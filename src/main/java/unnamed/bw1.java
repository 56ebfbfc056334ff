package unnamed;

/** Receives a cn2 (CleanupTask kind 3 posts the call). */
public interface bw1 {
    void e(cn2 value);
}

package unnamed;

/** What CleanupTask kind 3 hands to a bw1 on its thread. */
public interface cn2 {
}

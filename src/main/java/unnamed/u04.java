package unnamed;

/** What CleanupTask kind 15 hands to the c34 of a du3. */
public interface u04 {
}

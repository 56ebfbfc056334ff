package unnamed;

/** The value CleanupTask kind 10 wraps in a ko for a consumer. */
public interface x54 {
}

package unnamed;

/** What CleanupTask kind 8 tells each ca1 listener of. */
public interface kv4 {
}

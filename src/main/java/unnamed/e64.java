package unnamed;

/** A job as CleanupTask kinds 6, 7 and 12 pass it: compared by identity and handed to the one that tracks it. */
public interface e64 {
}

package unnamed;

/** A consumer (accept), as CleanupTask kind 10 calls it. */
public interface sm0 {
    void accept(Object value);
}

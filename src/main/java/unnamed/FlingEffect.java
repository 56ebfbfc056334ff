package unnamed;

/** Dispatches a scroll delta (packed offset) from the given source; returns what was consumed. */
public interface FlingEffect {
    long dispatch(int source, long delta);
}

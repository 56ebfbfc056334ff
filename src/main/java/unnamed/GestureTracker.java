package unnamed;

/** Holds the callback a tracked gesture reports to; ActionDispatcher3 kind 17 sets it. */
public final class GestureTracker {
    public ComposableFunction2 callback;
}

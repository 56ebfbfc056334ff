package unnamed;

/** The activity side of a state link. */
public final class StateTarget {
    public final Object activity;

    public StateTarget(Object activity) {
        this.activity = activity;
    }
}

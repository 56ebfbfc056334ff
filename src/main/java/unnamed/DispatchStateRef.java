package unnamed;

/** Holds the dispatch state of a pointer interop filter, set on each down event. */
public final class DispatchStateRef {
    public DispatchState state = DispatchState.Unknown;
}

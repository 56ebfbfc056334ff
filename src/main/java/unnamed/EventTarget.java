package unnamed;

/**
 * Where a finished dispatch goes (ComponentHolder type 9): on success its cached entries are
 * dispatched; otherwise the pending call's handler gets the result.
 */
public abstract class EventTarget implements DispatchTarget {
    public Object cacheEntries;
    public PendingCall pending;

    public abstract void dispatch(Object event, Object entries);
}

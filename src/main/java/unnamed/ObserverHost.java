package unnamed;

/**
 * The remember-event dispatcher a removed group's slots are handed to (SwitchedLambda kind 12):
 * observers is its set of released view handles (made on first use), registry where they are
 * registered, track forgets a remembered value's holder.
 */
public abstract class ObserverHost {
    public Object observers;
    public Object registry;

    public abstract void track(HostChild child);
}

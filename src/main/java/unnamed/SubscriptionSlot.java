package unnamed;

/** A subscription's source and its current handle (SwitchLambda's default kind replaces the handle). */
public final class SubscriptionSlot {
    public final Subscribable source;
    public Object handle;

    public SubscriptionSlot(Subscribable source) {
        this.source = source;
    }

    /** Something observers subscribe to; subscribe answers the subscription's handle. */
    public interface Subscribable {
        Object subscribe(Object observer);
    }
}

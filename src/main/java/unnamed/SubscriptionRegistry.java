/*
 * Looks up a subscription by name while holding a lock, then sends it a StateEvent built from the
 * value and flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SubscriptionRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap subscriptions = new LinkedHashMap();

    public final void dispatch(String name, int value, boolean flag) {
        // Fails fast with NullPointerException on a null name.
        name.getClass();
        Subscription subscription;
        synchronized (this.lock) {
            subscription = (Subscription) this.subscriptions.get(new SubscriptionKey(name));
        }
        // Unknown names drop the event silently, and sending happens only after the lock is
        // released.
        if (subscription == null) {
            return;
        }
        subscription.sink.send(new StateEvent(value, flag));
    }
}

/*
 * Maps event classes to listener-to-executor maps; subscribe registers a listener for Arrangement
 * events with the direct executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry implements EventPublisher, EventSubscriber {
    public final HashMap handlers;
    public ArrayDeque pendingEvents;

    public ListenerRegistry() {
        this.handlers = new HashMap<>();
        this.pendingEvents = new ArrayDeque<>();
    }

    public final void subscribe(Preconditions listener) {
      DirectExecutor executor = DirectExecutor.INSTANCE;
      // Locking on this makes the check-then-put of the inner map atomic, so concurrent
      // subscribers share one map; subscribing the same listener again replaces its executor
      // entry.
      synchronized(this) {
        if (!handlers.containsKey(Arrangement.class)) {
          handlers.put(Arrangement.class, new ConcurrentHashMap<>());
        }

        ((ConcurrentHashMap)handlers.get(Arrangement.class)).put(listener, executor);
      }
   }
}

package unnamed;

import java.util.ArrayList;

/**
 * A navigation-event dispatcher (activity 1.12's NavigationEventDispatcher, which activity 1.10
 * lacks): the back handlers attached to it, in the order they were attached.
 */
public final class NavigationDispatcher {
    public final ArrayList<ValueTarget> handlers = new ArrayList<>();

    public static void attach(NavigationDispatcher dispatcher, ValueTarget handler) {
        handler.dispatcher = dispatcher;
        dispatcher.handlers.add(handler);
    }
}

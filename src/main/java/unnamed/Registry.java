package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of change listeners (LambdaDispatcher kind 17 adds one). */
public final class Registry {
    public final List<Listener2> listeners = new ArrayList<>();

    public void add(Listener2 listener) {
        this.listeners.add(listener);
    }
}

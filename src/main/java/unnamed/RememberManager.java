package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a removed group releases (Compose's RememberManager): nodes to release and observers
 * to tell they were forgotten, dispatched once the change is applied.
 */
public final class RememberManager {
    public final NodeStack releasingNodes = new NodeStack();
    public final List<RememberObserverHolder> forgotten = new ArrayList<>();

    public void forgetting(RememberObserverHolder holder) {
        forgotten.add(holder);
    }

    /** Tells every forgotten observer, last first, and releases the nodes. */
    public void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).wrapped.onForgotten();
        }
        forgotten.clear();
        for (int i = 0; i < releasingNodes.size; i++) {
            ((NodeLifecycleCallback) releasingNodes.content[i]).onRelease();
        }
    }
}

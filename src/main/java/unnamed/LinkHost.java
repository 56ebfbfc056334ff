package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Links slots to their targets: attach remembers which target a slot is linked to. */
public final class LinkHost {
    public final Map<Object, Object> links = new HashMap<>();

    public void attach(Object slot, Object target) {
        links.put(slot, target);
    }
}

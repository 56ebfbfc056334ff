package unnamed;

import java.util.Set;

/** The keys already held; ScreenContentLambda3's kind 4 drops entries whose key is among them. */
public final class ItemFilter {
    public final Set keys;

    public ItemFilter(Set keys) {
        this.keys = keys;
    }
}

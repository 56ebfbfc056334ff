package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a text action mode (floating toolbar) being built. */
public final class ActionModeBuilder {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}

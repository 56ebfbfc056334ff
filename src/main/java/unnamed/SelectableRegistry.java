package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The selectable texts of a selection container and each one's part of the selection, by id. */
public final class SelectableRegistry {
    public final List<Selectable> selectables = new ArrayList<>();
    private final Map<Long, SelectionInfo> subselections = new HashMap<>();

    /** The selectables the selection touches: all of them while there is a selection, else none. */
    public ArrayList selectablesFor(SelectionInfo selection) {
        return selection == null ? new ArrayList() : new ArrayList(selectables);
    }

    public Map<Long, SelectionInfo> subselections() {
        return subselections;
    }
}

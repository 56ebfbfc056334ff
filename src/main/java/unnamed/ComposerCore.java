package unnamed;

import java.util.List;

/** The composer the copied location search reads (DispatchLambda3 kind 7): its slot table, root nodes and parent context. */
public abstract class ComposerCore {
    public SlotStorage slotTable;
    public Object parentContext;

    public abstract List getRootNodes();
}

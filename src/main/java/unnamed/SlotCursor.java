package unnamed;

import java.util.List;

/**
 * The copied slot table's writer as the composition stack trace reads it (Compose's SlotWriter): the
 * current group, moving by a relative amount, an anchor's index and the trace of source frames
 * (FrameGroupKey) from a group up to the root.
 */
public abstract class SlotCursor {
    public int current;

    public abstract void advance(int amount);

    public abstract int indexOf(LeafSource anchor);

    public abstract List buildTrace(Object child, int group, Integer parent);
}

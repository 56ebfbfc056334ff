package unnamed;

/** Where a text action's anchors come from: the current group, or null. */
public interface AnchorSource {
    AnchorGroup current();
}

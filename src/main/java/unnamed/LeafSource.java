package unnamed;

/** An anchor into the copied slot table (Compose's Anchor): the group's location. */
public final class LeafSource {
    public int location;
}

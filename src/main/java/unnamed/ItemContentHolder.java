package unnamed;

/**
 * One lazy-list item's remembered content (Compose's LazyLayoutItemContentFactory.CachedItemContent):
 * the item's key, the index it was last found at (rechecked against the provider on each pass) and
 * its content lambda, dropped when the item leaves the composition.
 */
public final class ItemContentHolder implements ReleasableResource {
    public final Object key;
    public int lastIndex;
    public Object content;

    public ItemContentHolder(int index, Object key) {
        this.lastIndex = index;
        this.key = key;
    }

    /** The item left the composition: its content is made again when it comes back. */
    @Override
    public void release() {
        content = null;
    }
}

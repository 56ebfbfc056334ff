package unnamed;

/** A reference to the host an item is linked into. */
public final class ItemRef {
    public final LinkHost host;

    public ItemRef(LinkHost host) {
        this.host = host;
    }
}

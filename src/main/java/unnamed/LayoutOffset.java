package unnamed;

/** An offset of a popup from its anchor, in pixels. */
public final class LayoutOffset {
    public final int horizontal;
    public final int vertical;

    public LayoutOffset(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

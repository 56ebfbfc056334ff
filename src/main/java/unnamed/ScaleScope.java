package unnamed;

/** An offset placement (Compose's OffsetNode): x and y in dp, and whether they follow the layout direction. */
public final class ScaleScope {
    public final float x;
    public final float y;
    public final boolean isRelative;

    public ScaleScope(float x, float y, boolean isRelative) {
        this.x = x;
        this.y = y;
        this.isRelative = isRelative;
    }
}

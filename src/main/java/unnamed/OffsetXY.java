package unnamed;

/** An offset given by its two coordinates (SectionKey kind 28 packs them into one value). */
public final class OffsetXY {
    public final float x;
    public final float y;

    public OffsetXY(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

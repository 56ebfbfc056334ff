package unnamed;

/** A group of anchors: the base, and the primary, secondary and tertiary ones a match's flags pick. */
public final class AnchorGroup {
    public final Anchor base;
    public final Anchor primary;
    public final Anchor secondary;
    public final Anchor tertiary;

    public AnchorGroup(Anchor base, Anchor primary, Anchor secondary, Anchor tertiary) {
        this.base = base;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}

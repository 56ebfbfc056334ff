package unnamed;

/** Compose foundation's ContextMenuSpec sizes (dp) that the menu's divider reads (SectionLambda2 kind 21). */
public final class MenuDimensions {
    /** ContextMenuSpec.DividerHeight. */
    public static final float f = 1.0f;
    /** ContextMenuSpec.DividerVerticalPadding. */
    public static final float g = 8.0f;

    private MenuDimensions() {
    }
}

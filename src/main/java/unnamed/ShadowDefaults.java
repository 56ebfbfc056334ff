package unnamed;

/** Compose's graphics layer defaults. */
public final class ShadowDefaults {
    /** DefaultShadowColor (black). */
    public static final long COLOR = androidx.compose.ui.graphics.GraphicsLayerScopeKt.getDefaultShadowColor();

    private ShadowDefaults() {
    }
}

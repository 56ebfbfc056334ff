package unnamed;

/** The composition local that provides the DefaultColor; black unless provided. */
public final class DefaultColorLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal KEY =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> DefaultColor.BLACK);

    private DefaultColorLocal() {
    }
}

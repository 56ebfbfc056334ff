package unnamed;

/** The composition local that provides a ContentColor; none by default. */
public final class ContentColorLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal KEY =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ContentColorLocal() {
    }
}

package unnamed;

/** Compose's SubcomposeLayout(state, modifier, measurePolicy): the lazy layout's host and its restart. */
public final class LayoutRunner {
    public static void runLayout(androidx.compose.ui.layout.SubcomposeLayoutState state, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, ComposerAdapter.unwrap(composer), changed, 0);
    }

    /** The same call under the lazy layout body's name for it. */
    public static void render(androidx.compose.ui.layout.SubcomposeLayoutState state, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        runLayout(state, modifier, measurePolicy, composer, changed);
    }

    private LayoutRunner() {
    }
}

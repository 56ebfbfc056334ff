package unnamed;

/** Compose UI's composition locals (CompositionLocalsKt) under R8's letters: h is LocalDensity, u LocalWindowInfo, y LocalCursorBlinkEnabled, a ProvideCommonCompositionLocals. */
public final class mj0 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal h = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal u = androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();
    public static final androidx.compose.runtime.ProvidableCompositionLocal y = androidx.compose.ui.platform.CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private mj0() {
    }

    /** a is ProvideCommonCompositionLocals: the owner's locals and the uri handler around the content. */
    public static void a(androidx.compose.ui.node.Owner owner, androidx.compose.ui.platform.UriHandler uriHandler,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content,
                ComposerAdapter.unwrap(composer), changed);
    }
}

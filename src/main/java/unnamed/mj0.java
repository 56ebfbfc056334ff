package unnamed;

/** Compose UI's composition locals (CompositionLocalsKt) under R8's letters: h is LocalDensity, u LocalWindowInfo, y LocalCursorBlinkEnabled. */
public final class mj0 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal h = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal u = androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();
    public static final androidx.compose.runtime.ProvidableCompositionLocal y = androidx.compose.ui.platform.CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private mj0() {
    }
}

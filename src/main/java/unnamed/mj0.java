package unnamed;

/** Compose UI's composition locals (CompositionLocalsKt) under R8's letters: h is LocalDensity. */
public final class mj0 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal h = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private mj0() {
    }
}

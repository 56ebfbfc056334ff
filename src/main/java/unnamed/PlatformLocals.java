package unnamed;

/** Compose's Android composition locals under this holder's spelling. */
public final class PlatformLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localContext =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private PlatformLocals() {
    }
}

package unnamed;

/** Compose UI's LocalUriHandler under the name the Settings sheet reads it by. */
public final class UiLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localUriOpener =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();

    private UiLocals() {
    }
}

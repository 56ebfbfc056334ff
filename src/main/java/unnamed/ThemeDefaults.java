package unnamed;

/** The text context menu dropdown's provider local (Compose's LocalTextContextMenuDropdownProvider). */
public final class ThemeDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT =
            androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();

    private ThemeDefaults() {
    }
}

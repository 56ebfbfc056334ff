/*
 * Reads the default font family once, when the class initialises, and keeps it for styles to
 * share.
 */
package unnamed;

/** FontFamily.Default under this holder's name. */
public final class FontDefaults {
    public static final androidx.compose.ui.text.font.FontFamily DEFAULT = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();

    private FontDefaults() {
    }
}

package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Compose's FontFamily.Monospace under the names the decompiled styles read. */
public final class FontFamilies {
    public static final FontFamily MONOSPACE = FontFamily.Companion.getMonospace();
    public static final FontFamily monospace = MONOSPACE;
}

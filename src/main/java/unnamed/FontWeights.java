package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's FontWeight constants under the names the decompiled styles read. */
public final class FontWeights {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight standard = FontWeight.Companion.getNormal();
    public static final FontWeight DISPLAY = FontWeight.Companion.getMedium();
}

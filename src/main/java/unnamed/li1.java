package unnamed;

/** A font family (Compose's FontFamily) as the span's typeface is resolved from it. */
public final class li1 {
    public final androidx.compose.ui.text.font.FontFamily family;

    public li1(androidx.compose.ui.text.font.FontFamily family) {
        this.family = family;
    }
}

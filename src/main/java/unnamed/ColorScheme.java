package unnamed;

/** The font weight of the market's and account switcher's letter logos, under these holder names: semibold. */
public final class ColorScheme {
    public static final androidx.compose.ui.text.font.FontWeight Y = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight DEFAULT = Y;

    private ColorScheme() {
    }
}

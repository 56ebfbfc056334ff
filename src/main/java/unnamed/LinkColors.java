package unnamed;

/** The decoration of a web link's text: underlined. */
public final class LinkColors {
    public static final androidx.compose.ui.text.style.TextDecoration c = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();

    private LinkColors() {
    }
}

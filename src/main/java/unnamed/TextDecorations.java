package unnamed;

/** Compose's TextDecoration.LineThrough under this holder's name. */
public final class TextDecorations {
    public static final androidx.compose.ui.text.style.TextDecoration lineThrough = androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough();

    private TextDecorations() {
    }
}

package unnamed;

/** The text style a text field's state holds beside its value. */
public final class StyleValue {
    public final androidx.compose.ui.text.TextStyle style;

    public StyleValue(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}

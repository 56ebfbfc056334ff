package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * A plain input's decoration box: the translated placeholder in the secondary colour while the
 * value is empty, under the typed text (TextFieldDecorator).
 */
public final class TextFieldContentLambda implements pl1 {
    public final int lineLimit;
    public final String value;
    public final String placeholder;
    public final int lines;
    public final TextStyle style;

    public TextFieldContentLambda(int lineLimit, String value, String placeholder, int lines, TextStyle style) {
        this.lineLimit = lineLimit;
        this.value = value;
        this.placeholder = placeholder;
        this.lines = lines;
        this.style = style;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        return new TextFieldDecorator(this.style, this.value.length() == 0, this.placeholder, this.lines == 1)
                .invoke(innerTextField, composer, changed);
    }
}

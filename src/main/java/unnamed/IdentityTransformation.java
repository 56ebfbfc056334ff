package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** Compose's PasswordVisualTransformation with its default mask: a secure field shows a dot for each character. */
public final class IdentityTransformation implements VisualTransformation {
    private final PasswordVisualTransformation password = new PasswordVisualTransformation('\u2022');

    @Override
    public TransformedText filter(AnnotatedString text) {
        return this.password.filter(text);
    }
}

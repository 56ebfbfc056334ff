package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.List;

/** Building styled text (TaskRunner kind 0). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** The text with its span styles (ranges of SpanStyle) and no paragraph styles. */
    public static AnnotatedString build(String text, List spanStyles) {
        return new AnnotatedString(text, spanStyles, Collections.emptyList());
    }
}

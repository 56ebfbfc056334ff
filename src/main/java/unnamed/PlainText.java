/*
 * Gives Java callers one static entry that forwards a text call unchanged to BasicText.text; the
 * class holds only that method.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/** material3's Text under this holder's name (BasicText's body). */
public final class PlainText {
    /**
     * Color, font size, letter spacing and line height arrive as packed longs; changed, changed1
     * and defaults are the composer's flag words and pass through untouched.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        BasicText.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Private, so no instance can be made.
     */
    private PlainText() {
    }
}

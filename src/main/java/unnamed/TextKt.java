/*
 * Offers a static text call that passes all of its arguments, including the composer and its three
 * int masks, straight to BasicText.text. The private constructor keeps the holder from being
 * instantiated.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/** material3's Text (TextKt) under this name: BasicText's. */
public final class TextKt {
    /**
     * The decoration parameter is Compose's TextDecoration, written out in full because this
     * package also declares a class with that simple name.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        BasicText.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    private TextKt() {
    }
}

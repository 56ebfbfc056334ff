package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.bralafen.android.MarkdownTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MarkdownTextKt.CodeBox's two lambdas: its content (the code text, padded inside the box) and, when
 * built with the caller's changed flags, the restart block that draws the box again.
 */
public final class CodeBoxContent implements Function2 {
    public final String text;
    public final TextStyle style;
    public final int changed;
    public final boolean restart;

    public CodeBoxContent(String text, TextStyle style) {
        this.text = text;
        this.style = style;
        this.changed = 0;
        this.restart = false;
    }

    public CodeBoxContent(String text, TextStyle style, int changed) {
        this.text = text;
        this.style = style;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.restart) {
            MarkdownTextKt.CodeBox(this.text, this.style, (Composer) ComposerAdapter.of(composer), RecomposeFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }
        Composer c = ComposerAdapter.of(composer);
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The text's own color is left at its default; the style gives the font.
            BasicText.text(this.text, Objects2.padding(10.0f, EmptyModifier.instance), 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, this.style, c, 0, 0, 131068);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

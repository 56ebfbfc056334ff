/*
 * Character span that, on each draw, sets the paint's underline and strike-through from two fixed
 * flags. A false flag clears that decoration on the paint rather than leaving it unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeThrough);
    }
}

/*
 * Holds every argument of one ne4.b call so the call can be replayed. invoke takes the composer as
 * its first argument and ignores the second. It then calls ne4.b again with the stored values and
 * adjusted change flags, and returns zl4.a.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public final class SelectionInvoker implements ol1 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final gj1 fontStyle;
    public final ij1 fontWeight;
    public final long letterSpacing;
    public final ta4 textDecoration;
    public final r94 textAlign;
    public final long lineHeight;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean minLinesFlag;
    public final al1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SelectionInvoker(String text, Modifier modifier, long color, long fontSize, gj1 fontStyle, ij1 fontWeight, long letterSpacing, ta4 textDecoration, r94 textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLinesFlag, al1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // overflow is narrowed to a byte, so only values from -128 to 127 survive unchanged; 200
        // would come back as -56.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any nonzero minLinesFlag becomes true and is replayed as 1, so a value of 3 reaches
        // ne4.b as 1.
        this.minLinesFlag = minLinesFlag != 0;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qm1 composer = (qm1) obj;
        // The low bit is set on changed before it goes through mi3.P. changed1 goes through mi3.P
        // without it, and defaults is passed exactly as stored.
        int updatedChanged = mi3.P(this.changed | 1);
        int updatedChanged1 = mi3.P(this.changed1);
        ne4.b(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines,
                this.minLinesFlag ? 1 : 0, this.onTextLayout, this.style, composer, updatedChanged, updatedChanged1, this.defaults);
        return zl4.a;
    }
}

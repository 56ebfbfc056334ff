package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A span's font attributes (Compose's SpanStyle): family f, weight c, style d and synthesis e; a missing one is null. */
public final class d04 {
    public final li1 f;
    public final FontWeight c;
    public final gj1 d;
    public final hj1 e;

    public d04(li1 fontFamily, FontWeight fontWeight, gj1 fontStyle, hj1 fontSynthesis) {
        this.f = fontFamily;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
    }
}

/*
 * Both paint callbacks run the same switch, so measured and drawn text get identical changes:
 * layout and rendering see the same font feature settings or typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Applies either font feature settings (id 0) or a typeface to the paint. */
public final class oi1 extends MetricAffectingSpan {
    public final byte U;
    public final Object V;

    /**
     * Pairing is fixed at construction: id 0 needs a String value and any other id a Typeface, or
     * each update method throws ClassCastException on its cast.
     */
    public oi1(Object value, byte id) {
        super();
        U = id;
        V = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        byte id = U;
        Object value = V;
        switch (id) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        byte id = U;
        Object value = V;
        switch (id) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }
}

/*
 * A ReplacementSpan that draws nothing and reports zero width, recording the paint's font metrics
 * when layout sizes it. getSize must run before measureWidth or getFontMetrics, which fail until
 * then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan
{
    /**
     * Null until getSize runs; read it through getFontMetrics, which fails while it is unset.
     */
    public Paint.FontMetricsInt fontMetrics;

    public boolean laidOut;

    public final int measureWidth() {
        if (!this.laidOut) {
            Checks.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics != null) {
            return fontMetrics;
        }
        Objects2.throwUninitialized("fontMetrics");
        throw null;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int n4, final int n5, final int n6, final Paint paint) {
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetrics) {
        // laidOut is set first so that the measureWidth call at the end passes its check.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // A descent at or above the ascent means the line height is not positive; ascent is
        // normally negative, so ascent -20 with descent 5 passes.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Checks.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        return this.measureWidth();
    }
}

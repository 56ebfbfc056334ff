package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** A text layout (Compose's TextLayoutResult) as the copied selection code reads it. */
public class TextLayoutLines {
    public final TextLayoutResult result;
    public final LineMetrics lineMetrics;
    /** [lineMetrics] under its other spelling. */
    public final LineMetrics metrics;

    public TextLayoutLines(TextLayoutResult result) {
        this.result = result;
        this.lineMetrics = new LineMetrics(result);
        this.metrics = this.lineMetrics;
    }

    /** The direction of the paragraph holding [offset]. */
    public final ResolvedTextDirection directionAt(int offset) {
        return this.result.getParagraphDirection(offset);
    }

    public final LayoutRect cursorRect(int offset) {
        Rect rect = this.result.getCursorRect(offset);
        return new LayoutRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public final float lineLeft(int line) {
        return this.result.getLineLeft(line);
    }

    public final float lineRight(int line) {
        return this.result.getLineRight(line);
    }

    public final int lineStart(int line) {
        return this.result.getLineStart(line);
    }

    /** The word around [offset]: its start in the high 32 bits, its end in the low 32 bits. */
    public final long wordBoundary(int offset) {
        return TextLayoutCalls.wordBoundary(this.result, offset);
    }
}

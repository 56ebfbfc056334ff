package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** A text layout's lines (Compose's TextLayoutResult line queries) as the copied selection code reads them. */
public final class LineMetrics {
    public final TextLayoutResult result;
    public final int lineCount;

    public LineMetrics(TextLayoutResult result) {
        this.result = result;
        this.lineCount = result.getLineCount();
    }

    public int lineForOffset(int offset) {
        return this.result.getLineForOffset(offset);
    }

    public int lineForVertical(float y) {
        return this.result.getLineForVerticalPosition(y);
    }

    public float lineTop(int line) {
        return this.result.getLineTop(line);
    }

    public float lineBottom(int line) {
        return this.result.getLineBottom(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return this.result.getLineEnd(line, visibleEnd);
    }

    /** The character offset nearest [position] (x, y packed as raw float bits, x high). */
    public int offsetForPosition(long position) {
        return TextLayoutCalls.offsetForPosition(this.result, position);
    }
}

package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Compose's TextRange functions on the range as its packed long (start in the high half, end in the low). */
public final class hn3 {
    /** TextRange(start, end). */
    public static long a(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** range.coerceIn(0, length): both ends kept within the text. */
    public static long d(int length, long range) {
        int start = (int) (range >> 32);
        int end = (int) range;
        return TextRangeKt.TextRange(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
    }
}

/*
 * Iterates the pieces of a text split by a match function, yielding each piece as an IntSpan of
 * indices. state -1 means the next piece is not computed yet, 1 means currentMatch holds it, and 0
 * means the end. hasNext and next compute lazily, and next resets state to -1 after handing out a
 * piece.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, MatchSequence {
    public final SplitSequence input;
    public int nextStart;
    public IntSpan currentMatch;
    public int searchStart;
    public int matchCount;
    public int state;
    public MatchSequenceIterator(final SplitSequence input) {
        this.input = input;
        this.state = -1;
        // Both positions always start at 0, whatever the text length.
        this.nextStart = this.searchStart = MathUtils.coerceIn(0, 0, input.text.length());
    }
    public final void computeNextMatch() {
        final SplitSequence input = this.input;
        final CharSequence text = input.text;
        final int start = this.nextStart;
        // nextStart becomes -1 after the last piece is produced, so the following call ends the
        // iteration.
        if (start < 0) {
            this.state = 0;
            this.currentMatch = null;
            return;
        }
        final int limit = input.limit;
        // When the piece count reaches limit, or the search passes the end, the text from
        // searchStart becomes the final piece. For example, limit 2 on "a,b,c" yields "a" and then
        // "b,c". matchCount only rises when limit is positive.
        if (limit > 0 && ++this.matchCount >= limit || start > text.length()) {
            IntSpan.Companion.getClass();
            // The span's end is inclusive, so it covers searchStart through the last character.
            this.currentMatch = new IntSpan(this.searchStart, text.length() - 1, 1);
            this.nextStart = -1;
        }
        else {
            final AnnotatedValue annotatedValue = (AnnotatedValue)input.nextMatch.invoke(text, this.nextStart);
            if (annotatedValue == null) {
                IntSpan.Companion.getClass();
                this.currentMatch = new IntSpan(this.searchStart, text.length() - 1, 1);
                this.nextStart = -1;
            }
            else {
                // first is the match start and second its length. The piece ends just before the
                // match.
                final int intValue = ((Number)annotatedValue.first).intValue();
                final int intValue2 = ((Number)annotatedValue.second).intValue();
                this.currentMatch = MathUtils.until(this.searchStart, intValue);
                final int n = intValue + intValue2;
                this.searchStart = n;
                int step;
                // An empty match would be found again at the same spot, so the next search starts
                // one past it. For example, an empty match at 3 sets searchStart to 3 and
                // nextStart to 4.
                if (intValue2 == 0) {
                    step = 1;
                }
                else {
                    step = 0;
                }
                this.nextStart = n + step;
            }
        }
        this.state = 1;
    }
    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNextMatch();
        }
        return this.state == 1;
    }
    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNextMatch();
        }
        if (this.state == 0) {
            IteratorErrors.noSuchElement();
            return null;
        }
        final IntSpan currentMatch = this.currentMatch;
        currentMatch.getClass();
        this.currentMatch = null;
        this.state = -1;
        return currentMatch;
    }
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

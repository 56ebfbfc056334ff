/*
 * Tracks a caret or selection in an editable text field and moves it by line, word, paragraph,
 * line edge or text edge, using the text layout when one is present. The constructor snapshots the
 * delegate's value and style once. Each move then changes only the local packed selection and the
 * affinity, and only applySelection writes to the delegate. Vertical moves share goalX, which
 * keeps the horizontal position across repeated up and down moves; every other move except
 * moveLeft and moveRight resets it to NaN. After a chain of moves, collapseToCurrent turns the
 * result into a range anchored at the original start.
 */
package unnamed;

public final class SelectionState {
    public final float lineHeight;
    public final boolean singleLine;
    public final boolean softWrap;
    /**
     * Working selection, packed with the first offset in the high 32 bits and the second in the
     * low 32 bits; the moves treat the low half as the caret position.
     */
    public long selection;
    /**
     * Affinity from the last move that reported one. It stays null until then, and applySelection
     * sets it to Start.
     */
    public CursorAffinity selectionAdjustment;
    /**
     * Read once at construction and never refreshed by the moves, so it keeps the selection as it
     * was before any move.
     */
    public final EditorValue textValue;
    public final StoreRef textDelegate;
    public final StyleValue textStyle;
    public final TextLayoutLines textLayout;
    /**
     * Shared holder whose scale is the preferred x for up and down moves; NaN means no x has been
     * captured yet.
     */
    public final ScaleHolder goalX;
    /**
     * Text captured as a String. When it is empty, every move leaves the selection alone.
     */
    public final String plainText;

    /**
     * The frame and its read observer are captured before entering, so the finally block can
     * restore both even if reading the value or style throws.
     */
    public SelectionState(StoreRef delegate, TextLayoutLines layout, boolean single, boolean wrap, float height, ScaleHolder holder) {
        this.textDelegate = delegate;
        this.textLayout = layout;
        this.singleLine = single;
        this.softWrap = wrap;
        this.lineHeight = height;
        this.goalX = holder;
        SnapshotFrame frame = Surface2.current();
        SingleArgFunction observer = null;
        if (frame != null) {
            observer = frame.readObserver();
        }
        // Reads the value and style with the frame switched, then restores the previous one.
        SnapshotFrame inner = Surface2.enter(frame);
        try {
            EditorValue v = delegate.currentValue();
            this.textValue = v;
            StyleValue style = (StyleValue) delegate.styleState.getValue();
            this.textStyle = style;
        } finally {
            Surface2.restore(frame, inner, observer);
        }
        // A fresh instance always starts from the delegate's current selection.
        this.selection = this.textValue.selection;
        this.plainText = this.textValue.text.toString();
    }

    /**
     * Deletes text through the delegate, then re-reads the selection from it because the local
     * copy no longer matches. If the delegate's original selection was a caret, it replaces the
     * range packed from that caret's high offset and the moved low offset with an empty string;
     * for example, a caret at 5 moved to 9 gives the range packed from 5 and 9. Otherwise it
     * deletes the existing selection. Empty text does nothing.
     */
    public final void applySelection() {
        if (this.plainText.length() > 0) {
            boolean collapsed = PackedRange.isCollapsed(this.textValue.selection);
            StoreRef store = this.textDelegate;
            if (collapsed) {
                EditorValue v = this.textValue;
                StoreRef.replaceRange(store, "", TextSpanBase.packRange((int) (v.selection >> 32), (int) (this.selection & 4294967295L)), !this.singleLine, this.softWrap, 4);
            } else {
                store.deleteSelection(this.softWrap);
            }
            this.selection = this.textDelegate.currentValue().selection;
            this.selectionAdjustment = CursorAffinity.Start;
        }
    }

    /**
     * Returns true when there is no layout or the layout reports left-to-right at the caret (the
     * low half of selection); any other direction gives false.
     */
    public final boolean isLtr() {
        TextLayoutLines layout = this.textLayout;
        if (layout != null) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int index = (int) (current & 4294967295L);
            if (layout.directionAt(index) != DirectionKind.Ltr) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the offset on the line that lies direction lines from the caret. It returns
     * Integer.MIN_VALUE or Integer.MAX_VALUE when that line is above the first or past the last,
     * and moveUp and moveDown treat these as the text edges. On first use it records the caret's
     * left x in goalX, so repeated vertical moves keep aiming at the same column.
     */
    public final int getOffsetForLine(TextLayoutLines layout, int direction) {
        long current = this.selection;
        int invalidCursor = PackedRange.sentinel;
        int charOffset = (int) (current & 4294967295L);
        ScaleHolder goal = this.goalX;
        if (Float.isNaN(goal.scale)) {
            float x = layout.cursorRect(charOffset).left;
            goal.scale = x;
        }
        LineMetrics metrics = layout.lineMetrics;
        int it = metrics.lineForOffset(charOffset);
        int lineIndex = it + direction;
        if (lineIndex < 0) {
            return Integer.MIN_VALUE;
        }
        if (lineIndex >= metrics.lineCount) {
            return Integer.MAX_VALUE;
        }
        // One unit above the line's bottom keeps the probe point inside the target line rather
        // than on its border with the next line.
        float targetY = metrics.lineBottom(lineIndex) - 1.0f;
        float goalX = goal.scale;
        // If the remembered x lies past the line's far edge (right for LTR, left otherwise), the
        // line end is returned without a hit test, so a short line puts the caret at its end.
        if (isLtr() && goalX >= layout.lineRight(lineIndex) || !isLtr() && goalX <= layout.lineLeft(lineIndex)) {
            return metrics.lineEnd(lineIndex, true);
        }
        // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the form
        // offsetForPosition takes.
        return metrics.offsetForPosition((long) Float.floatToRawIntBits(goalX) << 32 | Float.floatToRawIntBits(targetY) & 0xFFFFFFFFL);
    }

    /**
     * Shifts the original caret's cursor rectangle by the line height times lineDelta and
     * hit-tests it; for example, a line height of 20 and lineDelta -1 shift it up by 20. It starts
     * from textValue's selection, not the working one, so repeated calls do not accumulate. With
     * no layout or a NaN line height, the original offset is returned.
     */
    public final int verticalMoveOffset(int lineDelta) {
        long current = this.textValue.selection;
        int invalidCursor = PackedRange.sentinel;
        int startLine = (int) (current & 4294967295L);

        TextLayoutLines layout = this.textLayout;
        if (layout != null) {
            LineMetrics metrics = layout.lineMetrics;
            float it = this.lineHeight;
            if (!Float.isNaN(it)) {
                LayoutRect cursorRect = layout.cursorRect(startLine);
                LayoutRect newCursorRect = cursorRect.translate(0.0f, it * ((float) lineDelta));
                float trueTop = newCursorRect.top;
                int lineStartIndex = metrics.lineForVertical(trueTop);
                float lineStartY = metrics.lineBottom(lineStartIndex);
                // Picks the shifted rectangle's top-left or bottom-left as the probe point by
                // comparing how far each edge lies from the bottom of the line that contains the
                // top.
                if (Math.abs(trueTop - lineStartY) > Math.abs(newCursorRect.bottom - lineStartY)) {
                    return metrics.offsetForPosition(newCursorRect.topLeft());
                }
                return metrics.offsetForPosition(Float.floatToRawIntBits(newCursorRect.bottom) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(newCursorRect.left) << 32);
            }
        }
        return startLine;
    }

    /**
     * Moves to the line below at the remembered x. On the last line the target is MAX_VALUE, so
     * goalX is cleared and the clamp below sends the caret to the end of the text.
     */
    public final void moveDown() {
        TextLayoutLines layout = this.textLayout;
        int down = layout == null ? Integer.MAX_VALUE : getOffsetForLine(layout, 1);
        if (down == Integer.MAX_VALUE) {
            this.goalX.scale = Float.NaN;
        }
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int textLength = this.plainText.length();
            // The target is clamped to the text length first. resolveCursor returns a packed
            // result whose high half is the new caret and from which the affinity is read on the
            // next lines.
            long newPosition = SelectionMath.resolveCursor(down > textLength ? textLength : down, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            // Rewrites the selection as a caret only when the caret moved or a range was active,
            // so a range always collapses even if its low end is already at the target.
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            // A null affinity leaves the previous one in place.
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Mirror of moveDown. On the first line the target is MIN_VALUE, so goalX is cleared and any
     * negative target is clamped to 0, the start of the text.
     */
    public final void moveUp() {
        TextLayoutLines layout = this.textLayout;
        int up = layout == null ? Integer.MIN_VALUE : getOffsetForLine(layout, -1);
        if (up == Integer.MIN_VALUE) {
            this.goalX.scale = Float.NaN;
        }
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            long newPosition = SelectionMath.resolveCursor(up < 0 ? 0 : up, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the offset verticalMoveOffset gives for lineDelta -1, through the same
     * resolve-and-collapse steps as moveDown; goalX is left as it is.
     */
    public final void moveLeft() {
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            long newPosition = SelectionMath.resolveCursor(verticalMoveOffset(-1), charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Same as moveLeft with lineDelta 1, probing one line height downward from the original caret.
     */
    public final void moveRight() {
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            long newPosition = SelectionMath.resolveCursor(verticalMoveOffset(1), charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the boundary findStart reports before the selection's lower end, and clears goalX.
     */
    public final void moveToPreviousWord() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int charOffset = (int) (current & 4294967295L);
            int offsetForPreviousWord = ParagraphBounds.findStart(this.plainText, PackedRange.min(this.selection));
            // If the caret already sits on that boundary, searching again from one offset earlier
            // steps to the previous boundary instead of staying put. At offset 0 there is nothing
            // earlier.
            if (offsetForPreviousWord == PackedRange.min(this.selection) && offsetForPreviousWord != 0) {
                offsetForPreviousWord = ParagraphBounds.findStart(this.plainText, offsetForPreviousWord - 1);
            }
            long newPosition = SelectionMath.resolveCursor(offsetForPreviousWord, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the boundary findEnd reports from the selection's upper end, and clears goalX.
     */
    public final void moveToNextWord() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int charOffset = (int) (current & 4294967295L);
            int offsetForNextWord = ParagraphBounds.findEnd(this.plainText, PackedRange.max(this.selection));
            // Searching again from one offset later makes a caret already on a boundary advance.
            // At the text end there is nothing later.
            if (offsetForNextWord == PackedRange.max(this.selection) && offsetForNextWord != this.plainText.length()) {
                offsetForNextWord = ParagraphBounds.findEnd(this.plainText, offsetForNextWord + 1);
            }
            long newPosition = SelectionMath.resolveCursor(offsetForNextWord, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Walks backward from the caret, asking the layout for the boundary pair at each offset, and
     * stops at the first pair whose high half lies before the search position. With no layout, or
     * no such boundary, the caret goes to 0.
     */
    public final void moveToPreviousParagraph() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int target = 0;
            TextLayoutLines layout = this.textLayout;
            if (layout != null) {
                int search = charOffset;
                while (search > 0) {
                    // Offsets at or past the text length are clamped to length - 1 so the lookup
                    // gets a character index; for example, with 10 characters and the caret at 10,
                    // the first lookup uses 9.
                    long packed = layout.wordBoundary(search > this.plainText.length() + (-1) ? this.plainText.length() - 1 : search);
                    int it = PackedRange.sentinel;
                    int newTarget = (int) (packed >> 32);
                    // A boundary at or after the search position would not move the caret back, so
                    // the search steps one offset earlier and tries again.
                    if (newTarget >= search) {
                        search--;
                    } else {
                        target = newTarget;
                        break;
                    }
                }
            }
            long newPosition = SelectionMath.resolveCursor(target, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Forward counterpart: it takes the low half of each boundary pair and stops at the first one
     * beyond the search position. With no layout, or none found, the caret goes to the text
     * length.
     */
    public final void moveToNextParagraph() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int target = this.plainText.length();
            TextLayoutLines layout = this.textLayout;
            if (layout != null) {
                int search = charOffset;
                target = this.textValue.text.length();
                while (search < this.textValue.text.length()) {
                    long packed = layout.wordBoundary(search > this.plainText.length() + (-1) ? this.plainText.length() - 1 : search);
                    int it = PackedRange.sentinel;
                    int newTarget = (int) (packed & 4294967295L);
                    if (newTarget <= search) {
                        search++;
                    } else {
                        target = newTarget;
                        break;
                    }
                }
            }
            long newPosition = SelectionMath.resolveCursor(target, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the start of the line that holds the selection's lower end; without a layout that
     * is offset 0.
     */
    public final void moveToLineStart() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int target = 0;
            TextLayoutLines layout = this.textLayout;
            if (layout != null) {
                int offset = PackedRange.min(this.selection);
                target = layout.lineStart(layout.lineMetrics.lineForOffset(offset));
            }
            long newPosition = SelectionMath.resolveCursor(target, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the end of the line that holds the selection's upper end; without a layout that is
     * the text length.
     */
    public final void moveToLineEnd() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int target = this.plainText.length();
            TextLayoutLines layout = this.textLayout;
            if (layout != null) {
                LineMetrics metrics = layout.lineMetrics;
                int offset = metrics.lineForOffset(PackedRange.max(this.selection));
                target = metrics.lineEnd(offset, true);
            }
            long newPosition = SelectionMath.resolveCursor(target, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to offset 0 through the same resolve-and-collapse steps as the other moves.
     */
    public final void moveToStart() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            long newPosition = SelectionMath.resolveCursor(0, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the offset equal to the text length, just past the last character.
     */
    public final void moveToEnd() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            long newPosition = SelectionMath.resolveCursor(this.plainText.length(), charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the offset CharBreaks.preceding reports before the caret.
     */
    public final void moveToPreviousWordEnd() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int offsetForPrevWordEnd = CharBreaks.preceding(charOffset, this.plainText);
            long newPosition = SelectionMath.resolveCursor(offsetForPrevWordEnd, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Moves to the offset CharBreaks.following reports after the caret.
     */
    public final void moveToWordEnd() {
        this.goalX.scale = Float.NaN;
        if (this.plainText.length() > 0) {
            long current = this.selection;
            int invalidCursor = PackedRange.sentinel;
            int charOffset = (int) (current & 4294967295L);
            int offsetForNextWordEnd = CharBreaks.following(charOffset, this.plainText);
            long newPosition = SelectionMath.resolveCursor(offsetForNextWordEnd, charOffset, this.textDelegate);
            int newCursor = (int) (newPosition >> 32);
            CursorAffinity newAdjustment = AffinityUtils.affinityOf(newPosition);
            if (newCursor != charOffset || !PackedRange.isCollapsed(this.selection)) {
                this.selection = TextSpanBase.packRange(newCursor, newCursor);
            }
            if (newAdjustment != null) {
                this.selectionAdjustment = newAdjustment;
            }
        }
    }

    /**
     * Combines the delegate's original high offset with the working low offset, so after a chain
     * of moves the result is a range from where the selection started to the moved caret. For
     * example, an original caret at 4 moved to 12 gives the range packed from 4 and 12. Empty text
     * leaves it unchanged.
     */
    public final void collapseToCurrent() {
        if (this.plainText.length() > 0) {
            long textSelection = this.textValue.selection;
            int invalidCursor = PackedRange.sentinel;
            this.selection = TextSpanBase.packRange((int) (textSelection >> 32), (int) (this.selection & 4294967295L));
        }
    }
}

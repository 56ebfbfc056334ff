/*
 * Edit command whose onChange rewrites the composition span of an edit event. equals and hashCode
 * use only start and end, so two commands for the same range are equal.
 */
package unnamed;

/**
 * Sets the composing region to the given range, clamped to the text length. Any existing
 * composition is dropped first, and an empty range leaves no composition.
 */
public final class SetComposingRegionCommand implements Listener2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onChange(Event event) {
        TextBuffer text = event.text;
        // Skipped when no composition is active, since -1 already marks that state.
        if (event.compositionStart != -1) {
            event.compositionStart = -1;
            event.compositionEnd = -1;
        }

        // Each end is clamped on its own: with text length 5, start -2 and end 9 become 0 and 5.
        int clampedStart = RangeUtil.coerceIn(this.start, 0, text.length());
        int clampedEnd = RangeUtil.coerceIn(this.end, 0, text.length());

        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                event.setComposingRegion(clampedStart, clampedEnd);
                return;
            }
            // A reversed range is swapped: start 4, end 1 sets the region from 1 to 4.
            event.setComposingRegion(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }

        SetComposingRegionCommand command = (SetComposingRegionCommand) other;
        if (start != command.start) {
            return false;
        }

        return end == command.end;
    }

    @Override
    public final int hashCode() {
        // Example: start 2, end 3 hashes to 65; equal commands always get equal hashes.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}

/*
 * Selection command that, on each change event, selects the range between its start and end after
 * clamping both into 0..length of the event's source; equality and hashing use both ends.
 */
package unnamed;

public final class SetSelectionCommand implements Listener2 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.Listener2
    public final void onChange(Event event) {
        int length = event.source.length();
        int clamp = MathUtils.clamp(this.start, 0, length);
        int length2 = event.source.length();
        int clamp2 = MathUtils.clamp(this.end, 0, length2);
        // The ends are ordered low to high: with length 5, start 8 and end 2 clamp to 5 and 2, so
        // select(2, 5) runs.
        if (clamp < clamp2) {
            event.select(clamp, clamp2);
        } else {
            event.select(clamp2, clamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        return this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Example: start 2 and end 5 give 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}

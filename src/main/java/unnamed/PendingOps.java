package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongUnaryOperator;

/**
 * The edits a codepoint transformation made to a field's text (Compose's OffsetMappingCalculator):
 * each replaced [start, end) of the source with newLength characters. As a LongUnaryOperator it
 * maps a packed range (start high, end low) from the source text into the transformed text.
 */
public final class PendingOps implements LongUnaryOperator {
    private final List<int[]> edits = new ArrayList<>();

    /** The callers pass a capacity hint; edits are kept in a growing list. */
    public PendingOps(byte capacity) {
    }

    /** Records that source [start, end) became newLength characters. */
    public void recordEdit(int start, int end, int newLength) {
        edits.add(new int[] {start, end, newLength});
    }

    /** A source offset in the transformed text: offsets after an edit shift by its change in length. */
    public int map(int offset) {
        int mapped = offset;
        for (int[] edit : edits) {
            if (offset >= edit[1]) {
                mapped += edit[2] - (edit[1] - edit[0]);
            } else if (offset > edit[0]) {
                mapped += Math.min(offset - edit[0], edit[2]) - (offset - edit[0]);
            }
        }
        return mapped;
    }

    @Override
    public long applyAsLong(long range) {
        return SelectionRange.pack(map(SelectionRange.start(range)), map(SelectionRange.end(range)));
    }
}

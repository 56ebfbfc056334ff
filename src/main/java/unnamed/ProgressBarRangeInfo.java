/*
 * Immutable value describing a progress bar: the current value, its ValueRange and a step count,
 * with value-based equals, hashCode and toString. Indeterminate is a shared instance with current
 * 0, a ValueRange built from 0, and 0 steps.
 */
package unnamed;

public final class ProgressBarRangeInfo {

    public static final ProgressBarRangeInfo Indeterminate = new ProgressBarRangeInfo(0.0f, new ValueRange(0.0f), 0);
    public final float current;

    public final ValueRange range;

    public final int steps;

    public ProgressBarRangeInfo(float current, ValueRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // A NaN current is rejected through ShapeSpec.fail; the throw null that follows is reached
        // only if fail returns.
        if (Float.isNaN(current)) {
            ShapeSpec.fail("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // The float comparison uses !=, so 0.0f and -0.0f count as equal. NaN cannot reach this
        // point because the constructor rejects it.
        if (this.current != progressBarRangeInfo.current || !Objects2.areEqual(this.range, progressBarRangeInfo.range)) {
            return false;
        }
        if (this.steps == progressBarRangeInfo.steps) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as 31 × (31 × hash(current) + hash(range)) + steps, which matches
        // the fields that equals compares.
        return Integer.hashCode(this.steps) + ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return BoxLayout.appendAndClose(sb, this.steps, ")");
    }
}

package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment Arrangement.spacedBy(space) places its group with (kind 13): Alignment.Start
 * over the free space in the layout direction.
 */
public final class AlignmentLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
        this.alignment = null;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 13:
                return Alignment.Companion.getStart().align(0, size, layoutDirection);
            case 2:
                return this.alignment.align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("unknown alignment " + kind);
        }
    }

    /** Kind 2: spacedBy(space, alignment): the group is placed by the given horizontal alignment. */
    public final Alignment.Horizontal alignment;

    public AlignmentLambda(Alignment.Horizontal alignment, byte kind) {
        this.kind = kind;
        this.alignment = alignment;
    }
}

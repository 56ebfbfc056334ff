/*
 * A Function2 that maps a size and a layout direction to a position, chosen by kind. Only kind 13
 * is handled, and every other kind throws. throwUnknownField raises kotlinx.serialization's
 * UnknownFieldException for a field index the decoder did not expect.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment Arrangement.spacedBy(space) places its group with (kind 13): Alignment.Start
 * over the free space in the layout direction.
 */
public final class MergedLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 13:
                // Aligns a zero-width item at the start of the space. Left-to-right gives 0 and
                // right-to-left gives size, so size 100 in right-to-left gives 100.
                return Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("unknown alignment " + kind);
        }
    }

    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}

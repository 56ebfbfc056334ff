package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment Arrangement.spacedBy(space, alignment) places its group with: the given horizontal
 * alignment over the free space in the layout direction.
 */
public final class AlignmentAdapter implements Function2<Integer, LayoutDirection, Integer> {
    public final Alignment.Horizontal alignment;
    public final byte kind;

    public AlignmentAdapter(Alignment.Horizontal alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return alignment.align(0, size, layoutDirection);
    }
}

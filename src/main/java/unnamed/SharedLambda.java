package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment Arrangement.spacedBy(space) places its group with (kind 13): Alignment.Start
 * over the free space in the layout direction.
 */
public final class SharedLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 13:
                return Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("unknown alignment " + kind);
        }
    }

    /** Kotlin's require failing: an IllegalArgumentException with [message]. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}

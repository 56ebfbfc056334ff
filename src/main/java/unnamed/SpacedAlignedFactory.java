package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds Compose's Arrangement.SpacedAligned for SpacedArrangement. Kotlin keeps its constructor
 * internal; the public one it compiles takes a DefaultConstructorMarker, which javac hides.
 */
final class SpacedAlignedFactory {
    static Arrangement.HorizontalOrVertical create(float space, boolean rtlMirror, Object alignment) {
        try {
            return Arrangement.SpacedAligned.class
                    .getConstructor(float.class, boolean.class, Function2.class, DefaultConstructorMarker.class)
                    .newInstance(space, rtlMirror, alignment, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SpacedAlignedFactory() {
    }
}

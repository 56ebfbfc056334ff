/*
 * Holds two unrelated helpers: a factory that wraps a value in a new MutableStateFlow, and
 * Compose's shared rectangle shape read once at class load.
 */
package unnamed;

/** R8 merged holder: kotlinx.coroutines' MutableStateFlow(value). */
public final class Primitives {
    public static kotlinx.coroutines.flow.MutableStateFlow mutableFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** Compose's RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE_SHAPE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}

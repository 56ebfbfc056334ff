/*
 * A single pass-through: layer hands the modifier and block to Compose's graphicsLayer unchanged
 * and returns the chained modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

/** Modifier.graphicsLayer with a block. */
public final class LayerModifiers {
    public static Modifier layer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}

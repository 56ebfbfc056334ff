package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The color picker panel's blocks: kind 12, its layer (rounded 16 dp, clipped, raised with a
 * shadow); kind 13, its semantics (one traversal group over the dimmed backdrop).
 */
public final class Handler implements Callback {
    public final byte kind;

    public Handler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind == 12) {
            GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
            layer.setShape(RoundedShapes.rounded(16.0F));
            layer.setClip(true);
            layer.setShadowElevation(layer.getDensity() * 24.0F);
        } else {
            SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

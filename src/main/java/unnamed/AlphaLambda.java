/*
 * Applies one animated float to a graphics layer. Kinds 0 and 5 drive the layer's alpha, and every
 * other kind drives both scale axes with the same value. When the lambda is not enabled, the
 * animated value is ignored and 1.0 is written, which leaves the layer fully opaque or unscaled.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AlphaLambda implements SingleArgFunction {
    public final byte kind;
    public final boolean enabled;
    public final State animatedValue;

    public AlphaLambda(boolean z, AnimatedFloatState animatedFloatState, byte b) {
        this.kind = b;
        this.enabled = z;
        this.animatedValue = animatedFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope layerProperties = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        // The kind byte picks the property. For example, kind 3 with enabled true and an animated
        // value of 0.8 sets both scaleX and scaleY to 0.8.
        switch (this.kind) {
            case 0:
            case 5:
                layerProperties.getClass();
                layerProperties.setAlpha(this.enabled ? ((Number) this.animatedValue.getValue()).floatValue() : 1.0f);
                return zl4.a;
            default:
                layerProperties.getClass();
                float f = 1.0f;
                if (this.enabled) {
                    f = ((Number) this.animatedValue.getValue()).floatValue();
                }
                layerProperties.setScaleX(f);
                layerProperties.setScaleY(f);
                return zl4.a;
        }
    }

    /** Kind 5: the market skeleton's pulsing alpha, always enabled. */
    public AlphaLambda(State animatedValue, byte b) {
        this.kind = b;
        this.enabled = true;
        this.animatedValue = animatedValue;
    }
}

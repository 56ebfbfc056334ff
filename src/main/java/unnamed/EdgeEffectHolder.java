/*
 * Creates and caches platform EdgeEffect instances for a scrolling container, tinted with one
 * color and sized from the packed container size. Getters create an effect lazily on first access
 * through createEdgeEffect and keep it in its field, so sizing is applied only at creation. The
 * static helpers answer null-tolerant questions about an effect's state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int edgeColor;
    public EdgeEffect leftBottomEdgeEffect;
    public EdgeEffect rightBottomEdgeEffect;
    public EdgeEffect endEdgeEffect;
    public EdgeEffect topEdgeEffect;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect startEdgeEffect;
    public EdgeEffect leftEdgeEffect;
    public EdgeEffect rightEdgeEffect;
    // Packed size (upper and lower 32 bits); 0 while unknown
    public long containerSize;

    /**
     * A null effect counts as not animating. Otherwise, animating means the effect has not
     * finished.
     */
    public static boolean isAnimating(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    /**
     * Below API 31 the distance is taken as 0, so this returns false there. A null effect also
     * returns false.
     */
    public static boolean hasDistance(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        float distance;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectSupport.getDistance(effect);
        } else {
            distance = 0.0F;
        }
        return distance != 0.0F;
    }

    public EdgeEffectHolder(Context context, int edgeColor) {
        this.context = context;
        this.edgeColor = edgeColor;
        this.containerSize = 0L;
    }

    /**
     * API 31 and later get the platform-supported effect, and older versions get a GlowEdgeEffect.
     * While containerSize is 0, no size is set. Vertical passes the upper 32 bits as width and the
     * lower 32 bits as height, and Horizontal swaps them. For example, upper 1080 and lower 600
     * give setSize(1080, 600) for Vertical and setSize(600, 1080) for Horizontal.
     */
    public final EdgeEffect createEdgeEffect(LayoutOrientation orientation) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectSupport.create(this.context);
        } else {
            effect = new GlowEdgeEffect(this.context);
        }

        effect.setColor(this.edgeColor);
        if (!PackedSize.areEqual(this.containerSize, 0L)) {
            long size;
            if (orientation == LayoutOrientation.Vertical) {
                size = this.containerSize;
                effect.setSize((int)(size >> 32), (int)(4294967295L & size));
            } else {
                size = this.containerSize;
                effect.setSize((int)(4294967295L & size), (int)(size >> 32));
            }
        }

        return effect;
    }

    /**
     * Start and end effects use Vertical orientation, top and bottom use Horizontal. A cached
     * effect keeps the size it was created with.
     */
    public final EdgeEffect getEndEdgeEffect() {
        EdgeEffect effect = this.endEdgeEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(LayoutOrientation.Vertical);
            this.endEdgeEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getTopEdgeEffect() {
        EdgeEffect effect = this.topEdgeEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(LayoutOrientation.Horizontal);
            this.topEdgeEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getBottomEdgeEffect() {
        EdgeEffect effect = this.bottomEdgeEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(LayoutOrientation.Horizontal);
            this.bottomEdgeEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getStartEdgeEffect() {
        EdgeEffect effect = this.startEdgeEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(LayoutOrientation.Vertical);
            this.startEdgeEffect = effect;
        }

        return effect;
    }
}

/*
 * Holds a size packed as two ints in one long, as a high word and a low word. It derives x, y and
 * padding by clamping each word into bounds read from gravity. Both setters recompute only when
 * the new value differs from the stored one, and subclasses supply animateLayout.
 */
package unnamed;

public abstract class BoundsLayout {
    public long gravity;

    public long padding;
    public long packedSize;
    public int x;
    public int y;

    public int getLowWord() {
        return (int)(packedSize & 0xFFFFFFFFL);
    }

    public int getHighWord() {
        return (int) (packedSize >> 32);
    }

    public BoundsLayout() {
        packedSize = 0L;
        gravity = DefaultBounds.DEFAULT;
        padding = 0L;
    }

    /**
     * Example: a high word of 100 and a low word of 40, with x clamped to 80 and y left at 40,
     * give padding with high word (80 - 100) / 2 = -10 and low word 0.
     */
    public final void recalculate() {
        int x = MathUtils.clampInt((int) (packedSize >> 32), lm0.j(gravity), lm0.h(gravity));
        this.x = x;
        int y = MathUtils.clampInt((int) (packedSize & 0xFFFFFFFFL), lm0.i(gravity), lm0.g(gravity));
        this.y = y;
        // Half of the difference between clamped and packed size, high word x and low word y
        padding = ((long) ((x - (int) (packedSize >> 32)) / 2) << 32)
                | (0xFFFFFFFFL & ((y - (int) (packedSize & 0xFFFFFFFFL)) / 2));
    }

    /**
     * Ignores the layer and forwards to animateLayout with no callback.
     */
    public void animateTo(long bounds, float depth, androidx.compose.ui.graphics.layer.GraphicsLayer layer) {
        animateLayout(bounds, depth, null);
    }

    public abstract void animateLayout(long bounds, float depth, SingleArgFunction callback);

    public final void setSize(long size) {
        if (!b12.a(packedSize, size)) {
            packedSize = size;
            recalculate();
        }
    }

    public final void setGravity(long gravity) {
        if (!lm0.b(this.gravity, gravity)) {
            this.gravity = gravity;
            recalculate();
        }
    }

    public Object getExtra() {
        return null;
    }
}

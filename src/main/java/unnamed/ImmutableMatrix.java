package unnamed;

import android.graphics.Matrix;

/** A drawing transform built step by step (translate, scale). */
public final class ImmutableMatrix {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    public void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }
}

package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Shape;

/** Compose's RoundedCornerShapeKt under R8's letters: a the CircleShape, a(radius) a rounded shape with radius in dp. */
public final class zj3 {
    public static final RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static Shape a(float radius) {
        return CornerSpec.rounded(radius);
    }

    private zj3() {
    }
}

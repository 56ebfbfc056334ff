package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's clip modifier under R8's letters (ClipModifiers.clip). */
public final class qk2 {
    public static Modifier P(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    private qk2() {
    }
}

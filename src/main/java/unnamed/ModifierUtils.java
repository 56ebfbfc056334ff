package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background(color, shape) under the name the agent method rows call. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }
}

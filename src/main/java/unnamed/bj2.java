package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's border modifier under R8's letters: o(modifier, width in dp, colour, shape). */
public final class bj2 {
    public static Modifier o(Modifier modifier, float width, long color, Shape shape) {
        return ModifierFunctions.border(modifier, width, color, shape);
    }

    private bj2() {
    }
}

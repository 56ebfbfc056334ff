package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background under this spelling (see ModifierExtensions). */
public final class BackgroundModifiers {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierExtensions.background(modifier, color, shape);
    }

    /** background under the spelling SectionLambda2 reads. */
    public static Modifier j(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }
}

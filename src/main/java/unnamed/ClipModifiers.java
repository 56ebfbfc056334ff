package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's clip modifiers (ClipKt) under this holder's names. */
public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    /** clip under the spelling SectionLambda2 reads. */
    public static Modifier P(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    private ClipModifiers() {
    }
}

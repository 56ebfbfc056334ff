package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

/** Compose's layout callbacks under this holder's names. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Modifier.onSizeChanged: [onSize] gets the new IntSize (boxed) each time the layout's size changes. */
    public static Modifier onLayout(Modifier modifier, SingleArgFunction onSize) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSize);
    }
}

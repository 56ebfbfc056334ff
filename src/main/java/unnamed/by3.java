/*
 * Wraps Compose size modifiers behind short static names. Each one appends a single size
 * constraint to the modifier passed in; c is a ready full-size modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's size modifiers (SizeKt) under this holder's names; sizes in dp. */
public final class by3 {
    public static final Modifier c = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    /**
     * A fraction of 1.0f fills the whole width, and 0.5f fills half of it.
     */
    public static Modifier b(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier d(float height, Modifier modifier) {
        return ModifierFunctions.height(modifier, height);
    }

    public static Modifier k(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    public static Modifier o(float width, Modifier modifier) {
        return ModifierFunctions.width(modifier, width);
    }

    private by3() {
    }
}

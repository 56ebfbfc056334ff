package unnamed;

/** Compose's offset(x, y) modifier (dp) under this holder's name. */
public final class Offsets {
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return ModifierFunctions.offset(modifier, x, y, mask);
    }

    private Offsets() {
    }
}

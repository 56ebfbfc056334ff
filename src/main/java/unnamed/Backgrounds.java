/*
 * One static forward to BackgroundModifiers.background, so calling it here yields exactly the same
 * modifier chain.
 */
package unnamed;

/** Modifier.background(color, shape) under this holder's name. */
public final class Backgrounds {
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    private Backgrounds() {
    }
}

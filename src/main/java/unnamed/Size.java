/*
 * Short-named forwards to SizeModifiers. The filled field is the shared fill-max-size modifier,
 * and sized, heightOf and widthOf pass their dp value and modifier straight through.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The size modifiers under this spelling (see SizeModifiers). */
public final class Size {
    public static final Modifier filled = SizeModifiers.FILL_MAX_SIZE;

    private Size() {
    }

    public static Modifier sized(float size, Modifier modifier) {
        return SizeModifiers.size(size, modifier);
    }

    public static Modifier heightOf(float size, Modifier modifier) {
        return SizeModifiers.height(size, modifier);
    }

    public static Modifier widthOf(float size, Modifier modifier) {
        return SizeModifiers.width(size, modifier);
    }
}

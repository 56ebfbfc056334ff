package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Top under this holder's name. */
public final class ColorPalette {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private ColorPalette() {
    }
}

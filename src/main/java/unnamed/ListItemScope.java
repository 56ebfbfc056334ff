package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

/** Modifier calls of ComposerPanelContent kind 0: a graphics layer (F) and a brush background (i). */
public final class ListItemScope {
    public static Modifier F(Modifier modifier, SingleArgFunction block) {
        return ComposerPanelCalls.graphicsLayerOf(modifier, block);
    }

    public static Modifier i(Modifier modifier, Brush brush) {
        return ComposerPanelCalls.backgroundOf(modifier, brush);
    }
}

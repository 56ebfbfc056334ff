package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Brush.verticalGradient over (fraction, Color2) stops, as ComposerPanelContent kind 0 builds its fade. */
public final class CharMapper {
    public static Brush i(AnnotatedValue[] stops) {
        return ComposerPanelCalls.verticalGradientOf(stops);
    }
}

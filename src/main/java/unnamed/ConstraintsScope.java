package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The box with constraints ComposerPanelContent kind 0 draws in, as its lines read it: the height
 * it may take in dp (d) and a modifier matching the box's size (b).
 */
public interface ConstraintsScope {
    float d();

    Modifier b();
}

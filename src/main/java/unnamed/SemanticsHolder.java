package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface SemanticsHolder {
    /**
     * Getter and setter for the single GraphicsLayer the implementer holds.
     */
    GraphicsLayer getSemanticsNode();

    void setSemanticsNode(GraphicsLayer semanticsValue);
}

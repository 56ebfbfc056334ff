package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RectangleShape under this spelling (see Arrangement). */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = Arrangement.RECTANGLE;
}

package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RectangleShape under this spelling (see Arrangement). */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = Arrangement.RECTANGLE;
    public static final Shape circle = Arrangement.CIRCLE;

    /** The invite code field's rounded clip (radius 10 dp; the radius is not in the code). */
    public static final Shape rounded = ModifierFunctions.roundedShape(10.0F);
}

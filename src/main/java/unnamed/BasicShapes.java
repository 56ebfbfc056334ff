package unnamed;

/** RectangleShape under this holder's name. */
public final class BasicShapes {
    public static final androidx.compose.ui.graphics.Shape rectangle = Arrangement.Rectangle;

    private BasicShapes() {
    }

    /** The same RectangleShape under the spelling the screen view reads. */
    public static final androidx.compose.ui.graphics.Shape Rectangle = rectangle;

    /** The same RectangleShape under the spelling SectionLambda2 reads. */
    public static final androidx.compose.ui.graphics.Shape t = rectangle;
}

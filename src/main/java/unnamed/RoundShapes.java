package unnamed;

/** Compose's CircleShape under this holder's spelling. */
public final class RoundShapes {
    public static final androidx.compose.ui.graphics.Shape circle = Arrangement.CIRCLE;

    private RoundShapes() {
    }
}

package unnamed;

/** Drawing modifiers under this holder's spellings (BackgroundModifiers' and Layout's bodies). */
public final class DrawModifiers {
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, SingleArgFunction block) {
        return Layout.graphicsLayer(modifier, block);
    }

    private DrawModifiers() {
    }

    /** Compose's drawWithContent: the block draws around the content (a ContentDrawScope). */
    public static androidx.compose.ui.Modifier drawWithContent(androidx.compose.ui.Modifier modifier, SingleArgFunction block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, block);
    }
}

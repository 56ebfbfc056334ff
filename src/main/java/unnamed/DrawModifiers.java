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

    /** CompositionLocalProvider(values) around content (Layout's body); a value is Compose's ProvidedValue or a StateRequest. */
    public static void provideLocals(Object[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] provided = new androidx.compose.runtime.ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i] instanceof StateRequest ? ((StateRequest) values[i]).provided() : (androidx.compose.runtime.ProvidedValue) values[i];
        }
        Layout.CompositionLocalProvider(provided, content, composer, changed);
    }
}

package unnamed;

/** kotlinx.serialization.encoding.Decoder under another name (and a Compose modifier R8 merged here). */
public interface DataSource extends Decoder {
    /** Compose's systemBarsPadding, which R8 merged here. */
    static androidx.compose.ui.Modifier insetsPadding(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    static androidx.compose.ui.Modifier applyInsets(androidx.compose.ui.Modifier modifier) {
        return insetsPadding(modifier);
    }

    /** Compose's Canvas, which R8 merged here: [onDraw] draws into a DrawScope. */
    @SuppressWarnings("unchecked")
    static void Canvas(androidx.compose.ui.Modifier modifier, SingleArgFunction onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, ComposerAdapter.unwrap(composer), changed);
    }

    /** Canvas under another of its names (the usage trend chart). */
    static void draw(androidx.compose.ui.Modifier modifier, SingleArgFunction onDraw, androidx.compose.runtime.Composer composer, int changed) {
        Canvas(modifier, onDraw, composer, changed);
    }

    /** A backdrop of the glass layer (Kyant's library, reached from Kotlin: its classes are Java 21). */
    interface BackdropDrawing {
        androidx.compose.ui.Modifier drawPlain(androidx.compose.ui.Modifier modifier, ThunkAction shape, SingleArgFunction effects,
                SingleArgFunction onDrawSurface);

        androidx.compose.ui.Modifier drawGlass(androidx.compose.ui.Modifier modifier, ThunkAction shape, SingleArgFunction effects,
                ThunkAction highlight, ThunkAction shadow, SingleArgFunction onDrawSurface);
    }

    /** Kyant's drawPlainBackdrop (R8 merged it here): [backdrop] in [shape], through [effects], [onDrawSurface] over it. */
    static androidx.compose.ui.Modifier drawBackdrop(androidx.compose.ui.Modifier modifier, Object backdrop,
            ThunkAction shape, SingleArgFunction effects, SingleArgFunction onDrawSurface) {
        return ((BackdropDrawing) backdrop).drawPlain(modifier, shape, effects, onDrawSurface);
    }

    /** Kyant's drawBackdrop (R8 merged it here) with its rim: [highlight], [shadow] and [onDrawSurface] given, the rest default. */
    static androidx.compose.ui.Modifier drawGlass(androidx.compose.ui.Modifier modifier, Object backdrop,
            ThunkAction shape, SingleArgFunction effects, ThunkAction highlight, ThunkAction shadow, SingleArgFunction onDrawSurface) {
        return ((BackdropDrawing) backdrop).drawGlass(modifier, shape, effects, highlight, shadow, onDrawSurface);
    }

    /** Compose's statusBarsPadding, which R8 merged here (the announcement banner at the top of the screen). */
    static androidx.compose.ui.Modifier O(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /**
     * ComposeLambda5 kind 13's target (nothing builds that kind): written from its call alone, which
     * passes a flag and a content; the content is drawn, the flag is not read (guessed).
     */
    static void showContent(boolean flag, ComposableFunction2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}

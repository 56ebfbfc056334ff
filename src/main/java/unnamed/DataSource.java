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
}

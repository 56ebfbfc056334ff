package unnamed;

/**
 * Compose's ColorFilter.tint(color, blendMode) as the copied context menu icon builds it: the color a
 * packed Compose Color, the blend mode Compose's int (the app's one, 5, SrcIn; see ws.tint).
 */
public final class Duration2 extends androidx.compose.ui.graphics.ColorFilter {
    public Duration2(long color, int blendMode) {
        super(androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(ws.tint(color, blendMode)));
    }
}

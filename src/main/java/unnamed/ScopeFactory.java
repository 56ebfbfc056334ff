package unnamed;

/** Compose's Paint() (the legacy text field's selection paint). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static androidx.compose.ui.graphics.Paint createScope() {
        return androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
    }
}

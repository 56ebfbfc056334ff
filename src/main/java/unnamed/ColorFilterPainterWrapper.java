package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A lazy list's content padding in dp (Compose's PaddingValues), start and end following the layout direction. */
public final class ColorFilterPainterWrapper {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ColorFilterPainterWrapper(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float startPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    public float endPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }
}

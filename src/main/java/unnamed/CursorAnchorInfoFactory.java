package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** The platform's EditorBoundsInfo builder (API 33), as Compose's CursorAnchorInfo helper makes it. */
public final class CursorAnchorInfoFactory {
    private CursorAnchorInfoFactory() {
    }

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}

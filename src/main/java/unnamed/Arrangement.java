package unnamed;



/** Compose's rectangle and circle shapes and column arrangement under this holder's names (R8 merged RectangleShapeKt and Arrangement here). */
public final class Arrangement {
    public static final androidx.compose.ui.graphics.Shape Rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape t = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape CIRCLE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = top;

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    private Arrangement() {
    }

    public static final androidx.compose.ui.graphics.Shape Placement = CIRCLE;

    public static final androidx.compose.ui.graphics.Shape buttonShape = CIRCLE;

    /** Modifier.height(IntrinsicSize.Min): as tall as the content's smallest intrinsic height. */
    public static androidx.compose.ui.Modifier intrinsicHeight() {
        return androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.ui.Modifier.Companion, androidx.compose.foundation.layout.IntrinsicSize.Min);
    }

    /** modifier.width(IntrinsicSize.Max): as wide as the widest child's intrinsic width. */
    public static androidx.compose.ui.Modifier intrinsicWidth(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.IntrinsicKt.width(modifier, androidx.compose.foundation.layout.IntrinsicSize.Max);
    }

    /** ContextCompat.checkSelfPermission, which R8 merged here: 0 when [permission] is granted. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The lazy column ComposableBlock kind 1 (which nothing builds) draws: [content] over the copied
     * lazy list state (PagingSource), filling [modifier]. Compose's LazyColumn takes only its own
     * LazyListState, which the copy can't hand on to, and the copied lazy layout is not written, so this
     * is unwritten and throws.
     */
    public static void pagingList(int changed, int changed1, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, Object content, Object composer, Object state,
            androidx.compose.ui.Modifier modifier, Object session, boolean reverseLayout) {
        throw new UnsupportedOperationException("pagingList: the copied lazy column is not written");
    }
}

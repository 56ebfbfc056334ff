package unnamed;

/** Kotlin's CollectionsKt.listOf. */
public class ov4 {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List I(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Compose's Image of a painter (contentScale and alpha at their defaults through the mask). */
    public static void d(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, null, 0.0F, colorFilter,
                ComposerAdapter.unwrap(composer), changed, defaults & 0x7F);
    }

    /** kotlinx.coroutines' CoroutineScope.cancel(cause). */
    public static void k(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void S() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** buildList's start (t) and end (j): a growable list, then the list it holds. */
    public static ListBuilder t() {
        return new ListBuilder();
    }

    public static java.util.List j(ListBuilder builder) {
        return builder;
    }
}

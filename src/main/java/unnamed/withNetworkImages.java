/*
 * Forwards two Compose calls to SheetKt2 unchanged. surface passes the modifier, the alignment,
 * the content, the composer and its changed and defaults flags to Container. scroll passes the
 * modifier, the scroll state and the direction flag.
 */
package unnamed;

/** Compose's BoxWithConstraints and the scroll modifier under this holder's spelling (one-line hand-ons to SheetKt2). */
public final class withNetworkImages {
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SheetKt2.Container(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static androidx.compose.ui.Modifier scroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return SheetKt2.scroll(modifier, state, vertical);
    }

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private withNetworkImages() {
    }
}

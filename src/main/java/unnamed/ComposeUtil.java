/*
 * Forwards padding to ModifierFunctions, choosing all-sides, symmetric or per-edge padding by
 * overload, and remembers composable lambdas after unwrapping the composer through
 * ComposerAdapter.
 */
package unnamed;

/** Compose's padding modifiers (sizes in dp) and rememberComposableLambda under this holder's names. */
public final class ComposeUtil {
    /**
     * Unlike the other overloads, the size comes before the modifier, and one value pads all four
     * sides.
     */
    public static androidx.compose.ui.Modifier paddingDefault(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    /**
     * Behaves as the masked overload with a mask of 0.
     */
    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Behaves as the masked per-edge overload with a mask of 0.
     */
    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * ComposableLambda.remember receives the composer as ComposerAdapter.unwrap returns it, the
     * same way this package's materialize helpers pass it on.
     */
    public static jh0 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    private ComposeUtil() {
    }

    /** Kotlin's ==: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

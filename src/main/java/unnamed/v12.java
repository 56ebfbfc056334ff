/*
 * Static forwarders that other code calls in place of Kotlin and Compose functions (equality, a
 * configured Json, a remembered composable lambda, padding). Each hands its arguments on
 * unchanged, and M is N with a mask of 0.
 */
package unnamed;

/** R8 merged these: kotlin.jvm.internal.Intrinsics.areEqual. */
public class v12 {
    /**
     * This is true when both are null, or when first.equals(second) holds, so a null first
     * argument does not throw.
     */
    public static boolean i(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** kotlinx.serialization.json.Json { ... }: a Json configured by the builder action. */
    public static kotlinx.serialization.json.Json b(kotlin.jvm.functions.Function1 builderAction) {
        // It starts from Json.Default, so any setting the action leaves alone keeps the default's
        // value.
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    // Compose's padding modifiers (sizes in dp) and rememberComposableLambda, which R8 merged here.
    public static jh0 T(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * Unlike the other padding methods, the size comes first here and the modifier second.
     */
    public static androidx.compose.ui.Modifier L(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    /** padding(horizontal, vertical) with both given. */
    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }
}

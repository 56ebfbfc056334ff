/*
 * Chooses among ModifierFunctions' all-sides, symmetric and per-edge padding by argument count;
 * the paddingDefaults overloads call exactly the same targets as their padding twins. Overloads
 * without a mask pass 0. rememberLambda unwraps the composer before remembering, unlike
 * UiBuilders, which forwards it.
 */
package unnamed;

/** Compose's padding modifiers (sizes in dp) and rememberComposableLambda under this holder's names. */
public final class UiHelpers {
    /**
     * Here the size comes before the modifier, the reverse of every other overload in this class.
     */
    public static androidx.compose.ui.Modifier padding(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        // With no mask given, 0 is passed.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        // The mask is passed to ModifierFunctions unchanged.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        // Four sizes select per-edge padding in the order start, top, end, bottom, with mask 0.
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static androidx.compose.ui.Modifier paddingDefaults(float all, androidx.compose.ui.Modifier modifier) {
        // Identical to padding(float, Modifier), including the reversed argument order.
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        // Identical to the two-size padding overload.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        // Identical to the four-size padding overload.
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static jh0 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        // The Composer is passed through ComposerAdapter.unwrap before ComposableLambda.remember
        // uses it.
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    private UiHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Delegates to Objects2.areEqual.
        return Objects2.areEqual(first, second);
    }
}

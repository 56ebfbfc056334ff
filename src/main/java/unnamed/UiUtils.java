/*
 * Forwards equality checks and two padding forms to Objects2 and ModifierFunctions. The symmetric
 * form always passes mask 0, while the per-edge form passes the caller's mask through.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Kotlin's areEqual and Compose's padding modifiers (sizes in dp) under this holder's names. */
public final class UiUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Takes sizes in the order start, top, end, bottom.
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        // Always passes 0 as the mask.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    private UiUtils() {
    }
}

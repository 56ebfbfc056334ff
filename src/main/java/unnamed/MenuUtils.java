/*
 * Static helpers for Java callers. The list builders pass their arguments to Kotlin's
 * CollectionsKt.listOf. countOverflow throws the ArithmeticException for a count past
 * Int.MAX_VALUE. image unwraps the composer through ComposerAdapter and passes everything else
 * straight to Compose's Image.
 */
package unnamed;

/** Kotlin's CollectionsKt.listOf. */
public class MenuUtils {
    public static java.util.List listOf(Object... elements) {
        // Goes to listOf(vararg), so a call with no arguments gives an empty list.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfAll(Object... elements) {
        // The Object[] is passed through as the varargs array itself, not wrapped as a single
        // element, so the result matches listOf.
        return listOf(elements);
    }

    public static java.util.List listOfOne(Object element) {
        // The static type Object picks Kotlin's single-element listOf, so the result is a one-item
        // list even when element holds an array.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOfItem(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOfItems(Object[] elements) {
        return listOf(elements);
    }

    /** CollectionsKt.throwCountOverflow: a count that ran past Int.MAX_VALUE. */
    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Compose's Image(painter, ...) with its changed flags and defaults mask. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's bit masks and pass through untouched.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }
}

/*
 * Gives composition local values to content through Layout.CompositionLocalProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider under this spelling (see Layout). */
public final class LocalsProvider {
    /**
     * The values hold only inside content; composer and changed pass through untouched.
     */
    public static void provide(StateRequest[] values, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        Layout.CompositionLocalProvider(values, content, composer, changed);
    }
}

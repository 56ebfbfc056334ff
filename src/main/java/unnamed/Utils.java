/*
 * Two static forwarders: areEqual goes to Objects2, and composableLambda goes to
 * ComposableLambda.remember after ComposerAdapter unwraps the composer.
 */
package unnamed;

/** Merged holder: Kotlin's Intrinsics.areEqual and Compose's rememberComposableLambda. */
public class Utils {
    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static jh0 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }
}

/*
 * Forwards both calls unchanged to Objects2, so their behaviour is whatever Objects2 does.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** rememberComposableLambda and Modifier.padding under this holder's spellings (see Objects2). */
public final class UiBuilders {
    public static jh0 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return Objects2.composableLambda(key, block, composer);
    }

    /**
     * The mask is passed through as given.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Objects2.padding(modifier, start, top, end, bottom, mask);
    }
}

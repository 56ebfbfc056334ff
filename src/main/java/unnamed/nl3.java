/*
 * Static forwards to Updater. l sets a node property through its setter, j commits, i creates a
 * mutable state, and k gives a state that tracks the latest value passed each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/** Compose's Updater.set, mutableStateOf and rememberUpdatedState under this holder's names. */
public final class nl3 {
    public static void l(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void j(Composer composer) {
        Updater.commit(composer);
    }

    public static MutableState i(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static MutableState k(Object value, Composer composer) {
        // Unlike i, k takes the composer.
        return Updater.rememberUpdatedState(value, composer);
    }

    private nl3() {
    }
}

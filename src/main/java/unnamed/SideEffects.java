/*
 * Static adapters from this program's composer to Compose's effect APIs. Each method either
 * unwraps the composer through ComposerAdapter and calls EffectsKt, or hands the call on to
 * EffectRunner.
 */
package unnamed;

/** Compose's effects under this holder's spellings: rememberCoroutineScope's scope, SideEffect and LaunchedEffect. */
public class SideEffects {
    /** The scope rememberCoroutineScope remembers: cancelled when it leaves the composition. */
    public static kotlinx.coroutines.CoroutineScope createScope(androidx.compose.runtime.Composer composer) {
        // An empty coroutine context is passed, so no extra context elements are added to the
        // composition's scope.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, ComposerAdapter.unwrap(composer));
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, ComposerAdapter.unwrap(composer), 0);
    }

    public static void launchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) {
        EffectRunner.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object[] keys, Object block, androidx.compose.runtime.Composer composer) {
        // The block is wrapped in a Function2 that invokes it through ComposerAdapter with the
        // effect's scope and continuation. LaunchedEffect restarts it whenever any key in keys
        // changes.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) (scope, continuation) -> ComposerAdapter.invoke(block, scope, continuation), ComposerAdapter.unwrap(composer), 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        EffectRunner.launchedEffect(key1, key2, block, composer);
    }
}

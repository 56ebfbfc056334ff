package unnamed;

/**
 * One of R8's merged holders, as its callers use it: f is LaunchedEffect(key, block), c is
 * DisposableEffect(key, effect), i is LaunchedEffect(vararg keys, block).
 */
public final class AnimationScope {
    public static void f(Object block, androidx.compose.runtime.Composer composer, Object key) {
        EffectRunner.launchedEffect(block, composer, key);
    }

    public static void c(Object key, Object effect, androidx.compose.runtime.Composer composer) {
        EffectRunner.disposableEffect(key, effect, composer);
    }

    public static void i(Object[] keys, Object block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) (scope, continuation) -> ComposerAdapter.invoke(block, scope, continuation), ComposerAdapter.unwrap(composer), 0);
    }
}

package unnamed;

/**
 * One of R8's merged holders, as its callers use it: f is LaunchedEffect(key, block), c is
 * DisposableEffect(key, effect).
 */
public final class AnimationScope {
    public static void f(Object block, androidx.compose.runtime.Composer composer, Object key) {
        EffectRunner.launchedEffect(block, composer, key);
    }

    public static void c(Object key, Object effect, androidx.compose.runtime.Composer composer) {
        EffectRunner.disposableEffect(key, effect, composer);
    }
}

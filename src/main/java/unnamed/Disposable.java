package unnamed;

/**
 * Something to dispose: Compose's DisposableEffectResult (what a DisposableEffect returns) and
 * kotlinx.coroutines' DisposableHandle, which the code names alike; both have dispose().
 */
public interface Disposable extends androidx.compose.runtime.DisposableEffectResult, kotlinx.coroutines.DisposableHandle {
    @Override
    void dispose();
}

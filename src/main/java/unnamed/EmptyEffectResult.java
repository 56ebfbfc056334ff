package unnamed;

/**
 * What a DisposableEffect returns from an empty onDispose {}: it keeps the effect's scope and the
 * value the effect updated (as R8's merged class did) and does nothing when disposed.
 */
public final class EmptyEffectResult implements Disposable {
    public final Object scope;
    public final Object target;
    public final byte kind;

    public EmptyEffectResult(Object scope, Object target, byte kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

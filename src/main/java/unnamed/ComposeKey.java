package unnamed;

/** Merged two-argument lambdas; [kind] selects the body. */
public final class ComposeKey implements ComposableFunction2 {
    public final byte kind;

    public ComposeKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            default:
                // 12: KeyProxyField's default onKey(key, modifiers) does nothing.
                return kotlin.Unit.INSTANCE;
        }
    }
}

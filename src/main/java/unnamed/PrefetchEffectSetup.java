package unnamed;

/**
 * A disposable effect's body over four captured values (EffectRunner.disposableEffect hands it the
 * effect scope); kind says which. Kind 10 is the copied lazy layout's prefetch setup (ComposeContent
 * kind 0: prefetch state, item content factory, subcompose state, scheduler). Kinds are written by
 * the effects that need them.
 */
public final class PrefetchEffectSetup implements SingleArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public PrefetchEffectSetup(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("PrefetchEffectSetup kind " + this.kind);
    }
}

package unnamed;

/** A launched effect's body over its source; kind says which. Unwritten kinds throw. */
public final class EffectCallback implements ComposableFunction2 {
    public final EffectSource source;
    public final Object completion;
    public final byte kind;

    public EffectCallback(EffectSource source, Object completion, byte kind) {
        this.source = source;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("EffectCallback kind " + this.kind);
    }
}

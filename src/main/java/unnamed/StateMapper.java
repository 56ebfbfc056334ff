package unnamed;

public final class StateMapper implements Function1 {
    public final byte kind;
    public final AnimationTransition transition;

    public StateMapper(final AnimationTransition animationTransition, final byte b) {
        this.kind = b;
        this.transition = animationTransition;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final AnimationTransition transition = this.transition;
        final androidx.compose.runtime.DisposableEffectScope editorScope = (androidx.compose.runtime.DisposableEffectScope) o;
        // Kind 0 maps to variant 0 and every other kind to variant 1; the argument's only use is
        // the DisposableEffectScope cast.
        switch (kind) {
            case 0: {
                return new TransitionVariant(transition, (byte) 0);
            }
            default: {
                return new TransitionVariant(transition, (byte) 1);
            }
        }
    }
}

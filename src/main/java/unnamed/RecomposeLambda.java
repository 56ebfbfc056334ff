package unnamed;

/**
 * Restart blocks that replay a composable with the flags and arguments it was first called with.
 * Kind 12 replays AnimationTransition.Content(target).
 */
public final class RecomposeLambda implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RecomposeLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            default: {
                ((Integer) flags).getClass();
                ((AnimationTransition) first).Content(second, (qm1) composerArg, NodeLookup.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

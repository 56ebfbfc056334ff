package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Restart blocks of the themed wrappers; kind 3 redraws ThemedComposables.ComposableWrapper with the
 * captured modifier, content and flags (the lowest flag bit forced on). Other kinds are written by
 * whoever needs them.
 */
public final class WrapperLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final ComposableLambda composable;
    public final int changed;
    public final byte kind;

    public WrapperLambda(Modifier modifier, ComposableLambda composable, int changed, byte kind) {
        this.modifier = modifier;
        this.composable = composable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 3) {
            ThemedComposables.ComposableWrapper(BorderSpec.updateChangedFlags(this.changed | 1), composable, (Composer) composer, modifier);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("WrapperLambda kind " + kind);
    }
}

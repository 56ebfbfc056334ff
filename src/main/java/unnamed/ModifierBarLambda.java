/*
 * A stored Compose restart block. It keeps the modifier bar's arguments, and each time it is
 * invoked with a composer it calls ScreenViewKt.restartModifierBar with them.
 */
package unnamed;

import java.util.List;

/** Kind 7: the restart block of the screen's modifier bar. */
public final class ModifierBarLambda implements ComposableFunction2 {
    public final List activeModifiers;
    public final SingleArgFunction onModifier;
    public final SingleArgFunction onKey;
    /**
     * The flag mask captured at the original call, passed back unchanged on every restart.
     */
    public final int changed;
    public final byte kind;

    public ModifierBarLambda(List activeModifiers, SingleArgFunction onModifier, SingleArgFunction onKey, int changed, byte kind) {
        this.activeModifiers = activeModifiers;
        this.onModifier = onModifier;
        this.onKey = onKey;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Arguments go in restartModifierBar's order, not field order: changed, both callbacks,
        // the composer cast to UiComposer, then the list.
        com.bralafen.android.ScreenViewKt.restartModifierBar(this.changed, this.onModifier, this.onKey, (UiComposer) composer, this.activeModifiers);
        return kotlin.Unit.INSTANCE;
    }
}

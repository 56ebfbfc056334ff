/*
 * Lets the composer rerun the screen view's keyboard dismissal by itself. It keeps the keyboard
 * flag, dismiss action and changed bits from the last call. invoke only casts the incoming changed
 * value to Integer and reuses the stored bits.
 */
package unnamed;

/** Kind 2: the restart block of the screen view's keyboard dismissal. */
public final class KeyboardLambda implements ComposableFunction2 {
    public final boolean keyboard;
    public final ThunkAction dismissed;
    public final int changed;
    public final byte kind;

    public KeyboardLambda(boolean keyboard, ThunkAction dismissed, int changed, byte kind) {
        this.keyboard = keyboard;
        this.dismissed = dismissed;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The arguments are reordered from the fields: changed comes first and the composer, cast
        // to UiComposer, comes third.
        com.bralafen.android.ScreenViewKt.restartKeyboardDismissal(this.changed, this.dismissed, (UiComposer) composer, this.keyboard);
        return kotlin.Unit.INSTANCE;
    }
}

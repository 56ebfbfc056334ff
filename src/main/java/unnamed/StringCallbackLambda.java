/*
 * Captures the arguments of one AvatarPicker call (current value, fallback label, and pick and
 * clear callbacks) and calls AvatarPicker again with them each time it is invoked.
 */
package unnamed;

/** Kind 4: the restart block of the avatar picker. */
public final class StringCallbackLambda implements ComposableFunction2 {
    public final String current;
    public final String fallbackLabel;
    public final SingleArgFunction onPick;
    public final SingleArgFunction onClear;
    public final int changed;
    public final byte kind;

    public StringCallbackLambda(String current, String fallbackLabel, SingleArgFunction onPick, SingleArgFunction onClear, int changed, byte kind) {
        this.current = current;
        this.fallbackLabel = fallbackLabel;
        this.onPick = onPick;
        this.onClear = onClear;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The captured changed flags get their low bit set and pass through ChangedFlags.update;
        // the invoke's own Integer argument is only type-checked.
        com.bralafen.android.EditorControlsKt.AvatarPicker(this.current, this.fallbackLabel, this.onPick, this.onClear, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

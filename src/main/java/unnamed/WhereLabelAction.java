/*
 * Replays WorkRowsKt.WhereLabel with the captured line, modifier and text, casting the composer
 * handed to invoke to UiComposer.
 */
package unnamed;

import com.bralafen.android.core.WhereLine;

/** Kind 7: the restart block of a work row's "where" label. */
public final class WhereLabelAction implements ComposableFunction2 {
    public final WhereLine line;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int changed;
    /**
     * The defaults mask of the original call, passed back unchanged so that parameters left at
     * their defaults stay that way.
     */
    public final int defaults;
    public final byte kind;

    public WhereLabelAction(WhereLine line, androidx.compose.ui.Modifier modifier, String text, int changed, int defaults, byte kind) {
        this.line = line;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer. The captured flags are reused with bit 0
        // set, which forces recomposition.
        com.bralafen.android.WorkRowsKt.WhereLabel(this.line, this.modifier, this.text, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs TraceViewKt.TraceRow again for one conversation entry, with the captured running-turn flag
 * and changed flags, on the composer given to invoke.
 */
package unnamed;

import com.bralafen.android.core.Entry;

/** Kind 2: the restart block of a full conversation row. */
public final class TraceRowRestart implements ComposableFunction2 {
    public final Entry entry;
    public final boolean isRunningTurn;
    public final int changed;
    public final byte kind;

    public TraceRowRestart(Entry entry, boolean isRunningTurn, int changed, byte kind) {
        this.entry = entry;
        this.isRunningTurn = isRunningTurn;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Or-ing in 1 sets the lowest changed bit before ChangedFlags.update adjusts the value: a
        // captured changed of 0 becomes update(1).
        com.bralafen.android.TraceViewKt.TraceRow(ChangedFlags.update(this.changed | 1), (UiComposer) composer, this.entry, this.isRunningTurn);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Recomposes the free thread's row when Compose restarts it: the saved changed flags, with bit 0
 * set, go through ChangedFlags.update to WorkRowsKt.FreeRow, along with the invoking composer.
 */
package unnamed;

/** Kind 27: the restart block of a free thread's row. */
public final class RowAction implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public RowAction(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        com.bralafen.android.WorkRowsKt.FreeRow(ChangedFlags.update(this.changed | 1), (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import com.bralafen.android.core.WorkStatus;

/** Kind 4: the restart block of a work row's status mark. */
public final class ElevationState implements ComposableFunction2 {
    public final WorkStatus status;
    public final int changed;
    public final byte kind;

    public ElevationState(WorkStatus status, int changed, byte kind) {
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        com.bralafen.android.WorkRowsKt.WorkMark(this.status, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

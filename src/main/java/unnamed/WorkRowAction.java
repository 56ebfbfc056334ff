/*
 * Composable callback that renders one of three work-row marks, chosen by kind. Every mark
 * receives the enabled flag as 0 or 1, the composer, the task and the list of items.
 */
package unnamed;

import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.WorkTask;

import java.util.List;

public final class WorkRowAction implements ComposableFunction2 {
    public final byte kind;
    public final WorkTask task;
    public final List items;
    public final boolean enabled;

    /**
     * Any nonzero int counts as enabled, so passing 5 is stored as true.
     */
    public WorkRowAction(WorkTask workTask, List list, int i, byte b) {
        super();
        this.kind = b;
        this.task = workTask;
        this.items = list;
        this.enabled = i != 0;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        byte b = this.kind;
        // The flag is turned back into 1 or 0, so a nonzero input always arrives as 1.
        int i = this.enabled ? 1 : 0;
        List list = this.items;
        WorkTask workTask = this.task;
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                WorkRowsKt.sourceMarkPrimary(i, composer2, workTask, list);
                return unit;
            case 1:
                WorkRowsKt.sourceMarkTertiary(i, composer2, workTask, list);
                return unit;
            // Any kind other than 0 or 1 renders the secondary mark.
            default:
                WorkRowsKt.sourceMarkSecondary(i, composer2, workTask, list);
                return unit;
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 2: the work capsule's stop confirmation: the task waiting in stopConfirm is handed to the stop callback and cleared. */
public final class StatusAction implements ThunkAction {
    public final SingleArgFunction onStopTask;
    public final MutableState stopConfirm;
    public final byte kind;

    public StatusAction(SingleArgFunction onStopTask, MutableState stopConfirm, byte kind) {
        this.onStopTask = onStopTask;
        this.stopConfirm = stopConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object task = this.stopConfirm.getValue();
        if (task != null) {
            this.onStopTask.invoke(task);
        }
        this.stopConfirm.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

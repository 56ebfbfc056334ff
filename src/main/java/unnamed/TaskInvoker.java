/*
 * No-argument action that passes the stored WorkTask to the stored callback and returns zl4.a;
 * both switch branches do the same, so the kind byte does not change the result.
 */
package unnamed;

import com.bralafen.android.core.WorkTask;

public final class TaskInvoker implements NoArgFunction, ThunkAction {
    public final byte kind;
    public final SingleArgFunction callback;
    public final WorkTask task;

    public TaskInvoker(SingleArgFunction callback, WorkTask task, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.task);
                return zl4.a;
            default:
                this.callback.invoke(this.task);
                return zl4.a;
        }
    }
}

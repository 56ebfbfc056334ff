package unnamed;

import com.bralafen.android.core.WorkAction;

/** Kinds 0 (the cut-in pill) and 1 (an action's icon button) of a work row: hand the action to onAction. */
public final class WorkActionCallback implements ThunkAction {
    public final Callback onAction;
    public final WorkAction action;
    public final byte kind;

    public WorkActionCallback(Callback onAction, WorkAction action, byte kind) {
        this.onAction = onAction;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onAction.invoke(this.action);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import com.bralafen.android.design.DialogAction;

/** Kind 20: the stop dialog's actions: one destructive Stop that hands on to onConfirm. */
public final class StopAction implements ThunkAction {
    public final ThunkAction onConfirm;
    public final byte kind;

    public StopAction(ThunkAction onConfirm, byte kind) {
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AnimationUtils.listOf(new DialogAction("Stop", false, this.onConfirm, 12));
    }
}

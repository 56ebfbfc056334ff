package unnamed;

import java.util.List;

/**
 * Undoes a registration when disposed. Kind 2 removes an action from a ScopedFlow's actions; kind 4
 * unregisters a back handler from its DispatcherRouter.
 */
public final class ActionWrapper implements Disposable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionWrapper(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                ((List) ((ScopedFlow) first).actions).remove(second);
                return;
            default:
                ((DispatcherRouter) first).dispose((ActionState) second);
        }
    }
}

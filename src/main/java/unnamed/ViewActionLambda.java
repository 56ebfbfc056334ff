/*
 * Single-argument function tied to a ToolbarHost, with behaviour picked by kind. Kind 0 runs an
 * action on the host view's thread. Kinds 1 and 2 invalidate the host's action mode or its content
 * rectangle if a mode exists. Any other kind resets the host callbacks and returns a new
 * HostLambda of kind 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionLambda implements SingleArgFunction {
    public final byte kind;
    public final ToolbarHost host;

    public ViewActionLambda(ToolbarHost host, byte type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        ToolbarHost host = this.host;
        switch (this.kind) {
            case 0:
                ThunkAction action = (ThunkAction) arg;
                View view = host.view;
                Handler handler = view.getHandler();
                // A detached view has no handler, so targetLooper is null; if the current thread
                // also has no looper, the two nulls match and the action runs directly.
                Looper targetLooper = handler != null ? handler.getLooper() : null;
                // Run directly when already on the view's thread, otherwise post to it
                if (targetLooper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = view.getHandler();
                    // The handler is read again at post time; if it is null by then, the action is
                    // not run.
                    if (postHandler != null) {
                        postHandler.post(new RunnableLambda(action, (byte) 2));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode1 = host.actionMode;
                // Without an active action mode there is nothing to invalidate.
                if (actionMode1 != null) {
                    actionMode1.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = host.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            default:
                EffectScope scope = (EffectScope) arg;
                // Callbacks are reset before the returned HostLambda is built for the effect
                // scope.
                host.callbacks.reset();
                return new HostLambda(host, (byte) 2);
        }
    }
}

/*
 * Lets an input remove itself from the dispatcher it was added to: cancel checks the link, asks
 * the dispatcher to drop the input unless it is queued, and if this input is the current one at
 * priority -1 it resets the dispatcher state, finishes a handler or runs the controller's action,
 * and marks the state idle. Subclasses can react to state changes by overriding onStateChanged.
 */
package unnamed;

public abstract class DispatchInput {
    public ParamsSource dispatcher;
    public boolean queued;

    public final void cancel() {
        ParamsSource dispatcher = this.dispatcher;
        if (dispatcher == null) {
            // Without a dispatcher only an error is reported and nothing else changes.
            ShapeSpec.reportError("This input is not added to any dispatcher.");
            return;
        }
        if (!this.queued) {
            dispatcher.call(this, null);
        }
        DispatcherState state = (DispatcherState) dispatcher.second;
        CallbackHolder holder = (CallbackHolder) dispatcher.first;
        if (equals(state.currentInput)) {
            // Only a current input at priority -1 triggers teardown; at any other priority the
            // state is left as is.
            if (-1 == state.currentPriority) {
                EventHandler handler = state.pendingHandler;
                if (handler == null) {
                    handler = state.findHandler(-1);
                }
                state.pendingHandler = null;
                state.currentPriority = 0;
                state.currentInput = null;
                // When no handler can be found, the controller's action runs instead, so some
                // completion always happens.
                if (handler == null) {
                    ((CallbackController) holder.controller).action.run();
                } else {
                    handler.onFinished();
                }
                state.stateFlow.update(null, DispatchStates.idle);
            }
        }
        // Cleared at the end on every path that got past the null check.
        this.queued = false;
    }

    /**
     * No-op by default.
     */
    public void onStateChanged(boolean state) {
    }
}

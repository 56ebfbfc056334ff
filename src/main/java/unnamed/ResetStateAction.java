/*
 * Deferred action that resets a StateHolder3. It may first cancel the current slot's pending task,
 * then installs the new session, identity and callbacks and sets enabled from the flag.
 */
package unnamed;

public final class ResetStateAction implements ThunkAction {
    public final Callbacks callbacks;
    public final boolean clearPending;
    public final StateHolder3 holder;
    public final Identity identity;
    public final SessionToken session;
    public final StoreRef store;

    public ResetStateAction(StoreRef storeRef, StateHolder3 stateHolder3, SessionToken sessionToken, Identity identity, ParamBundle paramBundle, Callbacks callbacks, boolean z) {
        this.store = storeRef;
        this.holder = stateHolder3;
        this.session = sessionToken;
        this.identity = identity;
        this.callbacks = callbacks;
        this.clearPending = z;
    }

    @Override
    public final Object invoke() {
        this.store.getClass();
        StateHolder3 stateHolder3 = this.holder;
        boolean z = this.clearPending;
        // When clearPending is false, any pending task on the current slot is cancelled and
        // cleared before new state is written; a null slot or task is skipped.
        if (!z) {
            StateSlot stateSlot = stateHolder3.slots.current;
            if (stateSlot != null) {
                CancellableTask pendingTask = stateSlot.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel(null);
                    stateSlot.pendingTask = null;
                }
            }
        }
        stateHolder3.session = this.session;
        stateHolder3.identity = this.identity;
        stateHolder3.callbacks = this.callbacks;
        // enabled takes the same flag, so it is true exactly when the cancellation step was
        // skipped.
        stateHolder3.enabled = z;
        return UnitValue.INSTANCE;
    }
}

/*
 * Runs one of two host actions for the computer that AppState currently shows. The mode byte
 * chooses the action at construction. Both branches read the computer id fresh on each invoke, so
 * they act on whichever computer is current at tap time.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ComputerHostAction implements ThunkAction {
    public final byte mode;
    public final AccountStore store;
    public final AppState state;

    public ComputerHostAction(byte mode, AccountStore store, AppState state) {
        super();
        this.mode = (byte) mode;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0: restart the host, otherwise: remove the computer from the account
        switch (mode) {
            // Restart only happens when store(id) returns an AppStore for this computer. If it
            // returns null, the tap does nothing.
            case 0: {
                AppState appState = this.state;
                String id = appState.getComputer().getId();
                AppStore appStore = store.store(id);
                if ((appStore != null)) {
                    AppStoreHostRestartKt.requestHostRestart(appStore);
                }
                return Unit.value;
            }
            default: {
                String id = (this.state.getComputer().getId());
                // Calling getClass throws NullPointerException for a null store or id, so the
                // failure happens before the lambda captures either value.
                this.store.getClass();
                id.getClass();
                // The removal is wrapped as a suspending block and handed to sessionAction$app,
                // which decides when close$app runs.
                kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> remove = c -> this.store.close$app(id, c);
                this.store.sessionAction$app(remove);
                return Unit.value;
            }
        }
    }
}

/*
 * Starts one of two invite or usage refresh coroutines from a button tap. The mode is fixed by
 * which constructor was used. Both coroutines receive the store and loadingState, so they can
 * report progress.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class InviteRefreshAction implements ThunkAction {
    public final byte mode;
    public final CoroutineScope scope;
    public final InviteStore store;
    public final MutableState state;
    public final MutableState loadingState;

    /**
     * Constructor overloads differ only in parameter order. Passing scope first selects mode 0,
     * and passing store first selects mode 1.
     */
    public InviteRefreshAction(CoroutineScope scope, InviteStore store, MutableState state, MutableState loadingState) {
        super();
        this.mode = 0;
        this.scope = scope;
        this.store = store;
        this.state = state;
        this.loadingState = loadingState;
    }

    public InviteRefreshAction(InviteStore store, CoroutineScope scope, MutableState state, MutableState loadingState) {
        super();
        this.mode = 1;
        this.store = store;
        this.scope = scope;
        this.state = state;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Mode 0 launches without checking store for null and passes both state and
                // loadingState to the coroutine.
                ComposeUtils.launch(this.scope, null, null, new InviteSectionKt$EntryCard$3$1$1$1$2$2$1$1(this.store, this.state, this.loadingState, null), 3);
                return Unit.value;
            }
            default: {
                // State is set to false before the null check, so it is cleared even when no store
                // is present and no refresh starts.
                this.state.setValue(false);
                if (this.store != null) {
                    ComposeUtils.launch(this.scope, null, null, new OfficialUsagePanelKt$RefreshCardRow$6$1$1$1(this.store, this.loadingState, null), 3);
                }
                return Unit.value;
            }
        }
    }
}

/*
 * Offers the removal of an installed item as a dialog action and then runs that removal. Mode 0
 * builds the dialog's action list, and each item's action is a mode 1 copy of this object, so one
 * set of fields serves both steps.
 */
package com.bralafen.android;

import com.bralafen.android.design.DialogAction;

import unnamed.AnimationUtils;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class RemovalAction implements ThunkAction {
    public final byte mode;

    public RemovalAction(Removal removal, AppStore store, CoroutineScope scope, MutableState state, byte mode) {
        super();
        this.mode = (byte) mode;
        this.removal = removal;
        this.store = store;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0: dialog actions offering the removal, otherwise: run the removal
        switch (mode) {
            // Mode 0 returns a one-item list holding a "Remove" action that carries every field
            // unchanged into a mode 1 RemovalAction.
            case 0: return AnimationUtils.listOf(new DialogAction("Remove", false, new RemovalAction(this.removal, this.store, this.scope, this.state, (byte)1), 12));
            default: {
                // A null removal does nothing. Otherwise the removal block runs wrapped in the run
                // coroutine, which also receives the state.
                if (this.removal != null) {
                    InstalledViewKt$InstalledView$3$1$1$1$1 block = new InstalledViewKt$InstalledView$3$1$1$1$1(this.store, this.removal, null);
                    InstalledViewKt$InstalledView$run$1 state = new InstalledViewKt$InstalledView$run$1(block, this.state, null);
                    ComposeUtils.launch(this.scope, null, null, state, 3);
                }
                return Unit.value;
            }
        }
    }
    public final Removal removal;
    public final CoroutineScope scope;
    public final MutableState state;
    public final AppStore store;
}

/*
 * Draws the pairing screen content for one step inside an animated transition, forwarding the
 * captured account context, callbacks, store and state to PairingStepContent.
 */
package com.bralafen.android;

import unnamed.AnimationScope;
import unnamed.Composer;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class PairingStepHandler implements ItemContentAction {
    public final AccountContext context;
    public final ThunkAction onOpen;
    public final AccountStore store;
    public final ThunkAction onClose;
    public final MutableState state;

    public PairingStepHandler(AccountContext context, ThunkAction onOpen, AccountStore store, ThunkAction onClose, MutableState state) {
        super();
        this.context = context;
        this.onOpen = onOpen;
        this.store = store;
        this.onClose = onClose;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The four invoke arguments arrive in a fixed order: the animation scope, the step being
        // shown, the Composer, and the changed mask. Only the changed mask is an int.
        Composer scope = (Composer)p2;
        int changed = (int)p3;
        Step step = (Step)p1;
        PairingViewKt.PairingStepContent(this.context, this.onOpen, this.store, this.onClose, this.state, (AnimationScope)p0, step, scope, changed);
        return Unit.value;
    }
}

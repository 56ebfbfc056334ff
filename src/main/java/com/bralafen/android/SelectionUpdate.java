package com.bralafen.android;

import androidx.compose.runtime.MutableState;

import unnamed.SingleArgFunction;
import unnamed.Unit;

/** Kind 5: the computer picked in the new bot sheet becomes the sheet's target (a bot, not a group). */
final class SelectionUpdate implements SingleArgFunction {
    public final MutableState selected;
    public final byte kind;

    public SelectionUpdate(MutableState selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object computerId) {
        this.selected.setValue(new NewTarget(false, (String) computerId));
        return Unit.INSTANCE;
    }
}

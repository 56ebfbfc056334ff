package com.bralafen.android;

import androidx.compose.runtime.MutableState;

import unnamed.ComposableFunction2;
import unnamed.ThunkAction;
import unnamed.UnitValue;

/**
 * A picker row's click (kind 0): the picker closes and its search clears, then onSelect gets the
 * row's key with the key selected before (written from the call site: the picker that builds it
 * is not constructed anywhere in the code).
 */
public final class OptionSelectAction implements ThunkAction {
    public final String key;
    public final String selectedKey;
    public final ComposableFunction2 onSelect;
    public final MutableState open;
    public final MutableState query;
    public final byte kind;

    public OptionSelectAction(String key, String selectedKey, ComposableFunction2 onSelect, MutableState open, MutableState query, byte kind) {
        this.key = key;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.open = open;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.open.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.onSelect.invoke(this.key, this.selectedKey);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("OptionSelectAction kind " + this.kind);
        }
    }
}

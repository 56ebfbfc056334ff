package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.UnitValue;

/** A sign-in option row's action: the option's method goes to onSelect; [kind] tells the rows apart. */
public final class AuthMethodAction implements ThunkAction {
    public final SingleArgFunction onSelect;
    public final Object method;
    public final byte kind;

    public AuthMethodAction(SingleArgFunction onSelect, Object method, byte kind) {
        this.onSelect = onSelect;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: // a terminal sign-in
            case 1: // an API key kept as an environment variable
                this.onSelect.invoke(this.method);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("AuthMethodAction kind " + this.kind);
        }
    }
}

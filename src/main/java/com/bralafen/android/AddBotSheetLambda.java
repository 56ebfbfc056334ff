package com.bralafen.android;

import unnamed.ComposableFunction2;

/** Composable content over the add-bot sheet's heading, fields and account store; kind says which. Unwritten kinds throw. */
public final class AddBotSheetLambda implements ComposableFunction2 {
    public final String heading;
    public final java.util.ArrayList fields;
    public final AccountStore store;
    public final byte kind;

    public AddBotSheetLambda(String heading, java.util.ArrayList fields, AccountStore store, byte kind) {
        this.heading = heading;
        this.fields = fields;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("AddBotSheetLambda kind " + this.kind);
    }
}

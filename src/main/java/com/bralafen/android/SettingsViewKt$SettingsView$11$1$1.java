/*
 * A function reference bound to an AccountStore. Invoking it calls startOver, which passes the
 * store's sessionAction$app a lambda that runs ActionsLambdasKt.startOver with that same store and
 * the given continuation, then returns UnitValue.INSTANCE.
 */
package com.bralafen.android;

import unnamed.BoundFunctionRef;
import unnamed.ThunkAction;
import unnamed.UnitValue;

final class SettingsViewKt$SettingsView$11$1$1 extends BoundFunctionRef implements ThunkAction {
    @Override
    public final Object invoke() {
        startOver();
        return UnitValue.INSTANCE;
    }

    public final void startOver() {
        // The bound receiver is cast to AccountStore, so any other receiver type fails here with
        // ClassCastException. The getClass call makes a null receiver throw before
        // sessionAction$app is reached.
        AccountStore receiver = (AccountStore) this.receiver;
        receiver.getClass();
        receiver.sessionAction$app((kotlin.jvm.functions.Function1) c -> ActionsLambdasKt.startOver(receiver, (kotlin.coroutines.Continuation) c));
    }

    public SettingsViewKt$SettingsView$11$1$1(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

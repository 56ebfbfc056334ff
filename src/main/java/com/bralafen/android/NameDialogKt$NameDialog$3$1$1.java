package com.bralafen.android;

import unnamed.cq0;
import unnamed.mh1;
import unnamed.ol1;
import unnamed.q64;
import unnamed.rn0;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

/**
 * Suspend body that holds one mh1. It runs mh1.a on it once and completes with zl4.a without
 * suspending.
 */
@zt0(c = "com.bralafen.android.NameDialogKt$NameDialog$3$1$1", f = "NameDialog.kt", l = {}, m = "invokeSuspend", v = 2)
final class NameDialogKt$NameDialog$3$1$1 extends q64 implements ol1 {
    final mh1 focus;

    public NameDialogKt$NameDialog$3$1$1(mh1 focusRequester, rn0 continuation) {
        this.focus = focusRequester;
        super(2, continuation);
    }

    @Override
    public final rn0 create(rn0 continuation, Object value) {
        // Each run gets a fresh instance that shares the same mh1 object.
        return new NameDialogKt$NameDialog$3$1$1(this.focus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        cq0 coroutineScope = (cq0) scope;
        // The scope is only cast, and create ignores its second argument.
        NameDialogKt$NameDialog$3$1$1 lambda = (NameDialogKt$NameDialog$3$1$1) create((rn0) continuation, coroutineScope);
        zl4 unit = zl4.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u12.L(result);
        mh1.a(this.focus);
        return zl4.a;
    }
}

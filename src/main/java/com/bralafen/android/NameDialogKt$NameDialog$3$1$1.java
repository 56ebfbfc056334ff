/*
 * Coroutine body that hands a FocusRequester, fixed at construction, to
 * FocusRequests.requestFocus. Calling invoke builds a new instance through create and runs its
 * invokeSuspend at once, so focus is requested before invoke returns zl4.a.
 */
package com.bralafen.android;

import androidx.compose.ui.focus.FocusRequester;
import unnamed.FocusRequests;
import unnamed.ol1;
import unnamed.q64;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

/**
 * Suspend body that holds one focus requester. It requests focus once and completes with zl4.a without
 * suspending.
 */
@zt0(c = "com.bralafen.android.NameDialogKt$NameDialog$3$1$1", f = "NameDialog.kt", l = {}, m = "invokeSuspend", v = 2)
final class NameDialogKt$NameDialog$3$1$1 extends q64 implements ol1, unnamed.ComposableFunction2 {
    final FocusRequester focus;

    public NameDialogKt$NameDialog$3$1$1(FocusRequester focusRequester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focus = focusRequester;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        // Each run gets a fresh instance that shares the same focus requester.
        return new NameDialogKt$NameDialog$3$1$1(this.focus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The scope is only cast, since create ignores its value argument; the cast fails with
        // ClassCastException if continuation is not a Continuation.
        NameDialogKt$NameDialog$3$1$1 lambda = (NameDialogKt$NameDialog$3$1$1) create((kotlin.coroutines.Continuation) continuation, coroutineScope);
        zl4 unit = zl4.a;
        // Whatever invokeSuspend returns is dropped, so invoke always answers zl4.a, and an
        // exception from requestFocus passes straight out of invoke.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u12.L(result);
        FocusRequests.requestFocus(this.focus);
        return zl4.a;
    }
}

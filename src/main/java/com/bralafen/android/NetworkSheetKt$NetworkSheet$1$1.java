/*
 * Coroutine body that calls a yk1 refresh action once. invoke makes a new instance through create
 * with the same action, runs invokeSuspend directly and returns zl4.a. NetworkSheet builds it when
 * composer.R yields pi0.a or its refresh bit group is 32, then passes it to au0.f.
 */
package com.bralafen.android;

import unnamed.ol1;
import unnamed.q64;
import unnamed.u12;
import unnamed.yk1;
import unnamed.zl4;
import unnamed.zt0;

@zt0(c = "com.bralafen.android.NetworkSheetKt$NetworkSheet$1$1", f = "NetworkSheet.kt", l = {}, m = "invokeSuspend", v = 2)
final class NetworkSheetKt$NetworkSheet$1$1 extends q64 implements ol1 {
    final yk1 refresh;

    public NetworkSheetKt$NetworkSheet$1$1(yk1 refreshAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.refresh = refreshAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new NetworkSheetKt$NetworkSheet$1$1(this.refresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        NetworkSheetKt$NetworkSheet$1$1 lambda = (NetworkSheetKt$NetworkSheet$1$1) create((kotlin.coroutines.Continuation) continuation, coroutineScope);
        zl4 unit = zl4.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u12.L(result);
        // This runs synchronously inside invoke, so an exception from refresh leaves invoke
        // without returning.
        this.refresh.invoke();
        return zl4.a;
    }
}

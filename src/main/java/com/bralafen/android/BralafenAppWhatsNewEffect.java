/*
 * Runs a coroutine body that calls WhatsNew.shown() and then finishes without suspending. invoke
 * builds a fresh instance through create and runs it straight away, so each invocation calls
 * shown() again.
 */
package com.bralafen.android;

import unnamed.ol1;
import unnamed.q64;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

@zt0(c = "com.bralafen.android.ComposableSingletons$BralafenAppKt$lambda$-479990936$1$1$1", f = "BralafenApp.kt", l = {}, m = "invokeSuspend", v = 2)
final class BralafenAppWhatsNewEffect extends q64 implements ol1 {
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // The value argument is dropped because the body captures nothing; 2 is the arity passed
        // to the q64 constructor.
        return new BralafenAppWhatsNewEffect(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BralafenAppWhatsNewEffect) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(zl4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u12.L(obj);
        WhatsNew.shown();
        return zl4.a;
    }

    public BralafenAppWhatsNewEffect(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

/*
 * Wraps a single focus request in a coroutine body. create copies the captured FocusRequester into
 * a new instance bound to the given completion, and invoke makes that copy and runs its body at
 * once, so each invocation asks for focus again.
 */
package com.bralafen.android;

import unnamed.ol1;
import unnamed.q64;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

/**
 * Effect that requests focus on the captured focus handle. It has no suspension points, so one pass
 * completes it.
 */
@zt0(c = "com.bralafen.android.CompactionPickerKt$CustomSizeDialog$2$1$1", f = "CompactionPicker.kt", l = {}, m = "invokeSuspend", v = 2)
final class CustomSizeFocusEffect extends q64 implements ol1 {
    final androidx.compose.ui.focus.FocusRequester $focus;

    public CustomSizeFocusEffect(androidx.compose.ui.focus.FocusRequester focus, kotlin.coroutines.Continuation continuation) {
        // 2 is the arity given to q64. The FocusRequester is stored unchanged and shared by every
        // copy that create makes.
        super(2, continuation);
        this.$focus = focus;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new CustomSizeFocusEffect(this.$focus, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CustomSizeFocusEffect) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(zl4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u12.L(obj);
        unnamed.FocusRequests.requestFocus(this.$focus);
        return zl4.a;
    }
}

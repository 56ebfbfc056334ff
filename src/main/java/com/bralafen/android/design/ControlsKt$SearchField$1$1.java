/*
 * Coroutine body that requests focus on a stored FocusRequester once when run. create builds a
 * fresh copy bound to the given continuation. invoke makes that copy and runs its body directly.
 * invokeSuspend checks the incoming result before requesting focus.
 */
package com.bralafen.android.design;

import unnamed.ComposableFunction2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DebugMetadata;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.FocusRequests;
import unnamed.ResultKt;
import unnamed.Unit;

@DebugMetadata(c = "com.bralafen.android.design.ControlsKt$SearchField$1$1", f = "Controls.kt", l = {}, m = "invokeSuspend", v = 2)
final class ControlsKt$SearchField$1$1 extends ContinuationLambda implements ComposableFunction2 {

    final FocusRequester focus;

    public ControlsKt$SearchField$1$1(FocusRequester focusTarget, Continuation continuation) {
        super(2, continuation);
        this.focus = focusTarget;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ControlsKt$SearchField$1$1(this.focus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ControlsKt$SearchField$1$1 lambda = (ControlsKt$SearchField$1$1) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so calling invokeSuspend directly completes it and invoke can
        // return Unit right away.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so focus is not requested in that case.
        ResultKt.throwOnFailure(obj);
        FocusRequests.requestFocus(this.focus);
        return Unit.INSTANCE;
    }
}

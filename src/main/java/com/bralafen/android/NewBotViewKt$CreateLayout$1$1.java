/*
 * Moves keyboard focus to the FocusRequester it holds, as a coroutine body that never suspends.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on that copy at once. invokeSuspend rethrows a failed result and otherwise
 * requests focus, then finishes with Unit.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DebugMetadata;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.FocusRequests;
import unnamed.ResultKt;
import unnamed.Unit;

/** Requests focus for the name field once the sheet is shown. */
@DebugMetadata(c = "com.bralafen.android.NewBotViewKt$CreateLayout$1$1", f = "NewBotView.kt", l = {}, m = "invokeSuspend", v = 2)
final class NewBotViewKt$CreateLayout$1$1 extends ContinuationLambda implements ComposableFunction2 {
    // The same requester that CreateLayout remembers and attaches to the name field, so focus
    // lands on that field.
    final FocusRequester focus;

    public NewBotViewKt$CreateLayout$1$1(FocusRequester requester, Continuation continuation) {
        super(2, continuation);
        this.focus = requester;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each start needs its own instance tied to the new continuation; the requester is carried
        // over unchanged.
        return new NewBotViewKt$CreateLayout$1$1(this.focus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        NewBotViewKt$CreateLayout$1$1 effect =
                (NewBotViewKt$CreateLayout$1$1) this.create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its result is dropped and Unit is returned
        // directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, so focus is never requested after an
        // error.
        ResultKt.throwOnFailure(result);
        FocusRequests.requestFocus(this.focus);
        return Unit.INSTANCE;
    }
}

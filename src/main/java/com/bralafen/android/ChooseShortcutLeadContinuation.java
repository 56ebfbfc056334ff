/*
 * Coroutine body that records computerId as the shortcut lead through the account store's local
 * storage. invoke creates a fresh instance with the captured store and id and runs it at once with
 * Unit. invokeSuspend rethrows any failure it was handed, makes the single save call, and returns
 * Unit without suspending.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Unit;
import unnamed.DebugMetadata;
import unnamed.ResultKt;

@DebugMetadata(c = "com.bralafen.android.LiveShortcutKt$chooseShortcutLead$2", f = "LiveShortcut.kt", l = {}, m = "invokeSuspend", v = 2)
final class ChooseShortcutLeadContinuation extends ContinuationLambda
        implements ComposableFunction2 {

    final AccountStore store;
    final String computerId;

    public ChooseShortcutLeadContinuation(
            Continuation2 completion,
            AccountStore store,
            String computerId
    ) {
        super(2, completion);
        this.store = store;
        this.computerId = computerId;
    }

    @Override
    public final Continuation2 create(final Continuation2 value, final Object obj) {
        // Each run gets its own instance carrying the same store and computer id.
        return new ChooseShortcutLeadContinuation(value, store, computerId);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ChooseShortcutLeadContinuation) create((Continuation2) p2, (CoroutineScope) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        store.getLocal$app().saveShortcutLead(computerId);
        return Unit.INSTANCE;
    }
}

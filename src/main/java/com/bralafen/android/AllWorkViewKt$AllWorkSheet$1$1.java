/*
 * Coroutine body that the all-work sheet runs as a launched effect. It holds the open flag, the
 * bot list and the close action, and calls close when the sheet is open with no bots. create
 * copies the three held values into a fresh instance for each run. invoke builds that instance and
 * runs invokeSuspend straight through, because the body never suspends.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.ThunkAction;
import unnamed.Unit;

@DebugMetadata(c = "com.bralafen.android.AllWorkViewKt$AllWorkSheet$1$1", f = "AllWorkView.kt", l = {}, m = "invokeSuspend", v = 2)
final class AllWorkViewKt$AllWorkSheet$1$1 extends ContinuationLambda implements ComposableFunction2 {
    final List<WorkingBot> $bots;
    final ThunkAction $close;
    final boolean $open;

    public AllWorkViewKt$AllWorkSheet$1$1(boolean open, List<WorkingBot> bots, ThunkAction close, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$open = open;
        this.$bots = bots;
        this.$close = close;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AllWorkViewKt$AllWorkSheet$1$1(this.$open, this.$bots, this.$close, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AllWorkViewKt$AllWorkSheet$1$1 lambda = (AllWorkViewKt$AllWorkSheet$1$1) create((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; a successful value is ignored, since the
        // body needs no input.
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold. An open sheet that still has bots stays up, and a closed
        // sheet with no bots needs no close call.
        if (this.$open && this.$bots.isEmpty()) {
            this.$close.invoke();
        }
        return Unit.INSTANCE;
    }
}

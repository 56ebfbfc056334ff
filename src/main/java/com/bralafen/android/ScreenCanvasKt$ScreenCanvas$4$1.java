package com.bralafen.android;

import com.bralafen.android.core.ScreenControl;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.ResultKt;
import unnamed.Unit;

/** The screen canvas effect keyed on the refresh key: a new key refits the view (the first run only records it). */
final class ScreenCanvasKt$ScreenCanvas$4$1 extends ContinuationLambda implements ComposableFunction2 {
    final int $refreshKey;
    final ScreenControl $control;
    final androidx.compose.runtime.MutableIntState $lastRefresh;

    public ScreenCanvasKt$ScreenCanvas$4$1(int refreshKey, ScreenControl control, androidx.compose.runtime.MutableIntState lastRefresh, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$refreshKey = refreshKey;
        this.$control = control;
        this.$lastRefresh = lastRefresh;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenCanvasKt$ScreenCanvas$4$1(this.$refreshKey, this.$control, this.$lastRefresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenCanvasKt$ScreenCanvas$4$1) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.$lastRefresh.getIntValue() != this.$refreshKey) {
            this.$lastRefresh.setIntValue(this.$refreshKey);
            this.$control.refresh();
        }
        return Unit.INSTANCE;
    }
}

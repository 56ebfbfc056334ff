package com.bralafen.android;

import com.bralafen.android.core.ScreenControl;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.ResultKt;
import unnamed.Unit;

/** The screen canvas effect keyed on the display: the control shows it (unzoomed, the stream asked again). */
final class ScreenCanvasKt$ScreenCanvas$2$1 extends ContinuationLambda implements ComposableFunction2 {
    final ScreenControl $control;
    final com.bralafen.android.core.ScreenDisplay $display;

    public ScreenCanvasKt$ScreenCanvas$2$1(ScreenControl control, com.bralafen.android.core.ScreenDisplay display, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$control = control;
        this.$display = display;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenCanvasKt$ScreenCanvas$2$1(this.$control, this.$display, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenCanvasKt$ScreenCanvas$2$1) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$control.showDisplay(this.$display);
        return Unit.INSTANCE;
    }
}

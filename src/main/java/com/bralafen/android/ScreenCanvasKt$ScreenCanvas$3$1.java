package com.bralafen.android;

import com.bralafen.android.core.ScreenControl;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.ResultKt;
import unnamed.Unit;

/** The screen canvas effect keyed on the stream's crop: the video frame takes its shape. */
final class ScreenCanvasKt$ScreenCanvas$3$1 extends ContinuationLambda implements ComposableFunction2 {
    final ScreenControl $control;
    final ScreenSession $session;

    public ScreenCanvasKt$ScreenCanvas$3$1(ScreenControl control, ScreenSession session, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$control = control;
        this.$session = session;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenCanvasKt$ScreenCanvas$3$1(this.$control, this.$session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenCanvasKt$ScreenCanvas$3$1) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$control.showCrop(this.$session.getStreamCrop());
        return Unit.INSTANCE;
    }
}

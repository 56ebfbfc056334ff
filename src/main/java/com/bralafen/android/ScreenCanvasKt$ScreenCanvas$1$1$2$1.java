package com.bralafen.android;

import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.ScreenSize;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.ResultKt;
import unnamed.Unit;

/**
 * The screen canvas's stream request after its view changed: once the changes settle (a short
 * wait, which a newer request cancels), the computer is asked to stream the viewport's crop (none
 * while unzoomed) at its size on the canvas in pixels (dp times the density).
 */
final class ScreenCanvasKt$ScreenCanvas$1$1$2$1 extends ContinuationLambda implements ComposableFunction2 {
    final ScreenControl $control;
    final ScreenSession $session;
    final float $scale;
    int label;

    public ScreenCanvasKt$ScreenCanvas$1$1$2$1(ScreenControl control, ScreenSession session, float scale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$control = control;
        this.$session = session;
        this.$scale = scale;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenCanvasKt$ScreenCanvas$1$1$2$1(this.$control, this.$session, this.$scale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenCanvasKt$ScreenCanvas$1$1$2$1) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ScreenSize size = this.$control.getViewSize();
        if (size.getWidth() > 0.0 && size.getHeight() > 0.0) {
            this.$session.view(this.$control.getViewCrop(), new ScreenSize(size.getWidth() * this.$scale, size.getHeight() * this.$scale));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body for an effect keyed on whether the image sheet is open: run with open true, it
 * records an image-preview-opened analytics event; with open false, it does nothing and finishes.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ResultKt;
import unnamed.Unit;

@unnamed.DebugInfo(c = "com.bralafen.android.ImageViewerKt$ImageSheet$2$1", f = "ImageViewer.kt", l = {}, m = "invokeSuspend", v = 2)
final class ImageViewerKt$ImageSheet$2$1 extends ContinuationLambda implements ComposableFunction2 {
    // Open state captured at creation; create() copies it into each fresh instance.
    final boolean $open;

    public ImageViewerKt$ImageSheet$2$1(boolean open, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $open = open;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new ImageViewerKt$ImageSheet$2$1($open, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ImageViewerKt$ImageSheet$2$1 effect = (ImageViewerKt$ImageSheet$2$1) create((kotlin.coroutines.Continuation) continuation,
                coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown before any event is recorded.
        ResultKt.throwOnFailure(result);
        if ($open) {
            Analytics.capture(AnalyticsEvent$ImagePreviewOpened.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Launched-effect body for screen analytics. It holds one AnalyticsEvent and, when run, passes it
 * to Analytics.capture. create builds a fresh instance with the same event for each run. invoke
 * runs the body to completion at once, because nothing in it suspends.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.Continuation2;
import unnamed.ContinuationLambda;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.Unit;

@DebugMetadata(c = "com.bralafen.android.AnalyticsKt$AnalyticsOnAppear$1$1", f = "Analytics.kt", l = {}, m = "invokeSuspend", v = 2)
final class AnalyticsKt$AnalyticsOnAppear$1$1 extends ContinuationLambda implements ComposableFunction2 {
    final AnalyticsEvent $event;

    public AnalyticsKt$AnalyticsOnAppear$1$1(AnalyticsEvent event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AnalyticsKt$AnalyticsOnAppear$1$1(this.$event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AnalyticsKt$AnalyticsOnAppear$1$1 lambda = (AnalyticsKt$AnalyticsOnAppear$1$1) create((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value, so no event is captured on a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        Analytics.capture(this.$event);
        return Unit.INSTANCE;
    }
}

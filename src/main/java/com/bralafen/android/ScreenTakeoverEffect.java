package com.bralafen.android;

import com.bralafen.android.core.ScreenState;

import unnamed.Continuation2;
import unnamed.ContinuationLambda;
import unnamed.DebugInfo;
import androidx.compose.runtime.MutableState;
import unnamed.ResultChecks;
import unnamed.TaskScope;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

/**
 * When the session goes live with a take-over in place, repeats the take-over report unless the
 * screen already reports user control.
 */
@DebugInfo(c = "com.bralafen.android.ScreenViewKt$ScreenView$6$1", f = "ScreenView.kt", l = {}, m = "invokeSuspend", v = 2)
final class ScreenTakeoverEffect extends ContinuationLambda implements TwoArgFunction {
    final boolean live;
    final AppState state;
    final AppStore store;
    final MutableState tookOver$delegate;

    public ScreenTakeoverEffect(boolean live, AppState state, AppStore store, MutableState tookOver, Continuation2 continuation) {
        super(2, continuation);
        this.live = live;
        this.state = state;
        this.store = store;
        this.tookOver$delegate = tookOver;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ScreenTakeoverEffect(live, state, store, tookOver$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenTakeoverEffect) create((Continuation2) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        if (live) {
            int i = ScreenViewKt.readMarker;
            if (((Boolean) tookOver$delegate.getValue()).booleanValue()) {
                ScreenState screen = state.getScreen();
                // A null screen sends nothing.
                if (screen != null && !screen.getUserControl()) {
                    CrashReports.screenTakeover(store, true);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Coroutine body that reports an active takeover again when the session goes live. ScreenView
 * launches it keyed on whether the session phase is Live and passes that flag in as live. When
 * live is true and the takeover flag is already set, it reports the takeover as on, unless the
 * screen state is missing or grants user control. It never clears the flag or reports an end.
 */
package com.bralafen.android;

import com.bralafen.android.core.ScreenState;

import unnamed.ContinuationLambda;
import unnamed.DebugInfo;
import androidx.compose.runtime.MutableState;
import unnamed.ResultChecks;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.bralafen.android.ScreenViewKt$ScreenView$6$1", f = "ScreenView.kt", l = {}, m = "invokeSuspend", v = 2)
final class ScreenTakeoverEffect extends ContinuationLambda implements TwoArgFunction {
    final boolean live;
    final AppState state;
    final AppStore store;
    final MutableState tookOver$delegate;

    public ScreenTakeoverEffect(boolean live, AppState state, AppStore store, MutableState tookOver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.live = live;
        this.state = state;
        this.store = store;
        this.tookOver$delegate = tookOver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenTakeoverEffect(live, state, store, tookOver$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenTakeoverEffect) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        if (live) {
            int i = ScreenViewKt.readMarker;
            if (((Boolean) tookOver$delegate.getValue()).booleanValue()) {
                ScreenState screen = state.getScreen();
                // Example: live true, tookOver true and a screen whose getUserControl is false
                // reports true; with user control true nothing is reported.
                if (screen != null && !screen.getUserControl()) {
                    CrashReports.screenTakeover(store, true);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}

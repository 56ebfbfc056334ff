/*
 * Coroutine body that opens a screen session once the computer's screen becomes available.
 * ScreenView launches it keyed on the screen's available flag and rebuilds it when the screen
 * state instance, app state or store changes, so it runs on first composition and whenever
 * availability flips. It calls ScreenView$start only when no session exists, and start checks
 * again, also returning while paused or when no display can be chosen. A false or null
 * availability does nothing here; this effect never stops a session.
 */
package com.bralafen.android;

import com.bralafen.android.core.ScreenState;

import unnamed.ContinuationLambda;
import unnamed.DebugInfo;
import androidx.compose.runtime.MutableState;
import unnamed.ResultChecks;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.bralafen.android.ScreenViewKt$ScreenView$4$1", f = "ScreenView.kt", l = {}, m = "invokeSuspend", v = 2)
final class ScreenStartEffect extends ContinuationLambda implements TwoArgFunction {
    final ScreenState screen;
    final MutableState session$delegate;
    final AppState state;
    final AppStore store;
    final MutableState paused$delegate;
    final MutableState display$delegate;
    final MutableState wanted$delegate;
    final MutableState interactive$delegate;
    final MutableState tookOver$delegate;
    final MutableState keyboard$delegate;

    public ScreenStartEffect(ScreenState screenState, MutableState session, AppState state, AppStore store, MutableState paused, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = screenState;
        this.session$delegate = session;
        this.state = state;
        this.store = store;
        this.paused$delegate = paused;
        this.display$delegate = display;
        this.wanted$delegate = wanted;
        this.interactive$delegate = interactive;
        this.tookOver$delegate = tookOver;
        this.keyboard$delegate = keyboard;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenStartEffect(screen, session$delegate, state, store, paused$delegate, display$delegate, wanted$delegate, interactive$delegate, tookOver$delegate, keyboard$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenStartEffect) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ScreenState screenState = screen;
        // screen is the ScreenState captured at construction, not a fresh read, which is why
        // ScreenView recreates the effect when that instance changes; start itself rereads
        // state.getScreen().
        if (screenState != null && screenState.getAvailable()) {
            int i = ScreenViewKt.readMarker;
            if (((ScreenSession) session$delegate.getValue()) == null) {
                ScreenViewKt.ScreenView$start(paused$delegate, state, store, session$delegate, display$delegate, wanted$delegate, interactive$delegate, tookOver$delegate, keyboard$delegate);
            }
        }
        return UnitValue.INSTANCE;
    }
}

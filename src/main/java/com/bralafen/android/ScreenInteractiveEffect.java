/*
 * Coroutine body that works out interactive mode again. It asks setInteractive to enable control
 * only when a session exists and the user wants control, and setInteractive also requires the
 * screen's input flag. ScreenView launches it keyed on that input flag, so a change in input
 * permission reruns it and can turn control off, report the takeover change and close the
 * keyboard. The states it reads and writes are the same MutableState objects ScreenView remembers
 * and also hands to ScreenStartEffect.
 */
package com.bralafen.android;

import unnamed.ContinuationLambda;
import unnamed.DebugInfo;
import androidx.compose.runtime.MutableState;
import unnamed.ResultChecks;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.bralafen.android.ScreenViewKt$ScreenView$5$1", f = "ScreenView.kt", l = {}, m = "invokeSuspend", v = 2)
final class ScreenInteractiveEffect extends ContinuationLambda implements TwoArgFunction {
    final MutableState session$delegate;
    final MutableState wanted$delegate;
    final AppState state;
    final AppStore store;
    final MutableState interactive$delegate;
    final MutableState tookOver$delegate;
    final MutableState keyboard$delegate;

    public ScreenInteractiveEffect(MutableState session, MutableState wanted, AppState state, AppStore store, MutableState interactive, MutableState tookOver, MutableState keyboard, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session$delegate = session;
        this.wanted$delegate = wanted;
        this.state = state;
        this.store = store;
        this.interactive$delegate = interactive;
        this.tookOver$delegate = tookOver;
        this.keyboard$delegate = keyboard;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ScreenInteractiveEffect(session$delegate, wanted$delegate, state, store, interactive$delegate, tookOver$delegate, keyboard$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenInteractiveEffect) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        int i = ScreenViewKt.readMarker;
        // Example: a session is present but wanted is false, so the argument is false, interactive
        // ends false and the keyboard flag is cleared.
        ScreenViewKt.ScreenView$setInteractive(state, store, interactive$delegate, tookOver$delegate, keyboard$delegate, (((ScreenSession) session$delegate.getValue()) != null) && ((Boolean) wanted$delegate.getValue()).booleanValue());
        return UnitValue.INSTANCE;
    }
}

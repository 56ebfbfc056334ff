/*
 * Coroutine body for the keyboard-dismissal effect. Each run compares the in-app keyboard flag
 * with the system IME visibility and uses the shared seen state to call dismissed once when the
 * IME closes after it has been seen open. create copies the captured values onto a new
 * continuation, and invoke runs that copy at once, so the body never suspends.
 */
package com.bralafen.android;

import unnamed.ContinuationLambda;
import unnamed.DebugInfo;
import androidx.compose.runtime.MutableState;
import unnamed.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ThunkAction;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.bralafen.android.ScreenViewKt$KeyboardDismissal$1$1", f = "ScreenView.kt", l = {}, m = "invokeSuspend", v = 2)
final class KeyboardDismissalEffect extends ContinuationLambda implements TwoArgFunction {
    final boolean keyboard;
    final boolean visible;
    final ThunkAction dismissed;
    final MutableState seen$delegate;

    public KeyboardDismissalEffect(boolean keyboard, boolean visible, ThunkAction dismissed, MutableState seen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.keyboard = keyboard;
        this.visible = visible;
        this.dismissed = dismissed;
        this.seen$delegate = seen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new KeyboardDismissalEffect(keyboard, visible, dismissed, seen$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyboardDismissalEffect) create((kotlin.coroutines.Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // With the keyboard flag off, seen is reset, so a later IME hide is not reported as a
        // dismissal.
        if (!keyboard) {
            int i = ScreenViewKt.readMarker;
            seen$delegate.setValue(Boolean.FALSE);
        } else if (visible) {
            int i2 = ScreenViewKt.readMarker;
            seen$delegate.setValue(Boolean.TRUE);
        } else {
            int i3 = ScreenViewKt.readMarker;
            // Seen is cleared before dismissed runs, so the callback fires once per
            // shown-then-hidden IME cycle.
            if ((Boolean) seen$delegate.getValue()) {
                seen$delegate.setValue(Boolean.FALSE);
                dismissed.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}

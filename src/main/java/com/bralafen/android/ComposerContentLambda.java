/*
 * Composable lambda that renders the composer's trailing button by forwarding its captured flags,
 * click action, modifier, trailing mode and active flag to MessageComposerKt.trailingButton.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import unnamed.Unit;

public final class ComposerContentLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final Trailing trailing;
    public final boolean isActive;
    public final int flags;
    public final ThunkAction onClick;

    public ComposerContentLambda(Trailing trailing, boolean z, Modifier modifier, ThunkAction thunkAction, int i) {
        this.trailing = trailing;
        this.isActive = z;
        this.modifier = modifier;
        this.onClick = thunkAction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Trailing trailing = this.trailing;
        MessageComposerKt.trailingButton(this.flags, this.onClick, composer, this.modifier, trailing, this.isActive);
        return Unit.a;
    }
}

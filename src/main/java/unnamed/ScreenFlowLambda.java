/*
 * Content lambda for the modifier bar: it holds the active modifiers and session states and passes
 * them to modifierBarContent, together with the AnimatedVisibility scope and composer that invoke
 * receives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 1: the screen's modifier bar (animated visibility content). */
public final class ScreenFlowLambda implements ComposableFunction3 {
    public final MutableState activeModifiers;
    public final MutableState session;
    public final byte kind;

    public ScreenFlowLambda(MutableState activeModifiers, MutableState session, byte kind) {
        this.activeModifiers = activeModifiers;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw if the scope, composer or changed argument has another type; kind is
        // never read.
        com.bralafen.android.ScreenViewKt.modifierBarContent(this.activeModifiers, this.session, (androidx.compose.animation.AnimatedVisibilityScope) scope, (UiComposer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

import kotlin.coroutines.Continuation;

/**
 * The text cursor's launched effect (Compose's cursor modifier): shows the cursor and starts its
 * blinking again whenever the text or the selection changes.
 */
public final class CursorBlinkEffect implements ComposableFunction2 {
    private final CursorAnimationState state;

    public CursorBlinkEffect(CursorAnimationState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.snapToVisibleAndAnimate((Continuation) continuation);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state an AnimationTransition runs on (Compose's MutableTransitionState): the current state,
 * which the transition commits its target to when it finishes, and whether it is running.
 */
public final class TargetStateHolder {
    public final MutableState current;
    public final MutableState running;

    public TargetStateHolder(Object initialState) {
        this.current = ComposeHelpers.createMutableState(initialState);
        this.running = ComposeHelpers.createMutableState(Boolean.FALSE);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** Whether reusable content is active (composed) or kept deactivated for reuse, in snapshot state. */
public final class ReusableContentState {
    public final MutableState active;

    public ReusableContentState(boolean active) {
        this.active = ComposeHelpers.createMutableState(active);
    }
}

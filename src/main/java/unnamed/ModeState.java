package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The camera session's mode settings as the copied camera-pipe code reads them: whether a custom
 * operating mode is on, its config, and the session's options and extras maps.
 */
public final class ModeState {
    public StateFlow flagState;
    public StateFlow configState;
    public StateFlow optionsState;
    public StateFlow extrasState;
}

package unnamed;

/** collectAsState(flow): the flow's current value as Compose state (a MutableState underneath). */
public final class StateFlows {
    public static androidx.compose.runtime.MutableState observe(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.MutableState) AnimationUtils.collectAsState(flow, composer);
    }

    private StateFlows() {
    }
}

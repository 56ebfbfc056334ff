/*
 * Offers one static entry point that turns a StateFlow into a Compose State by delegating to
 * AnimationUtils.
 */
package unnamed;

/** StateFlow.collectAsState() under this holder's name. */
public final class FlowStates {
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return AnimationUtils.collectAsState(flow, composer);
    }

    private FlowStates() {
    }
}

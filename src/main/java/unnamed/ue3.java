package unnamed;

/** The copied runtime's recomposer (Recomposer): c its lock, u its state (a Recomposer.State flow), h the state objects invalidated since the last frame; y derives the state under the lock and returns the frame awaiter to resume, or null. */
public abstract class ue3 {
    public final Object c = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow u = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(androidx.compose.runtime.Recomposer.State.Inactive);
    public final kq2 h = new kq2();

    public abstract Object y();
}

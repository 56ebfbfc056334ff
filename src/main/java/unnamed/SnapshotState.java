/*
 * A MutableState that delegates to one Compose state made by mutableStateOf with the given value
 * and policy, so reads and writes take part in snapshots just as the real state does. component1
 * and component2 allow destructuring into the value and its setter.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** Compose's snapshot state (mutableStateOf(value, policy)); every access hands on to the real one. */
public final class SnapshotState implements MutableState<Object> {
    private final MutableState<Object> state;

    public SnapshotState(Object value, SnapshotMutationPolicy<Object> policy) {
        state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}

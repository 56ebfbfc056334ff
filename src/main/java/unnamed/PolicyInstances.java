package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's structural equality policy, the one mutableStateOf uses by default. */
public final class PolicyInstances {
    public static final SnapshotMutationPolicy<Object> STATE_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private PolicyInstances() {
    }
}

/*
 * Holds one value for a StateRecordFactory local along with the flags Compose's ProvidedValue
 * needs, and turns one request or an array of them into ProvidedValue objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** A value provided for a StateRecordFactory local; provided() is Compose's ProvidedValue for it. */
public final class StateRequest {
    public final StateRecordFactory local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy<Object> policy;
    public final MutableState<Object> state;
    public final kotlin.jvm.functions.Function1 compute;
    public final boolean isDynamic;

    public StateRequest(StateRecordFactory local, Object value, boolean explicitNull, SnapshotMutationPolicy<Object> policy,
            MutableState<Object> state, kotlin.jvm.functions.Function1 compute, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.compute = compute;
        this.isDynamic = isDynamic;
    }

    @SuppressWarnings("unchecked")
    public ProvidedValue<Object> provided() {
        // getLocal creates the underlying CompositionLocal on its first call and then caches it,
        // so every request from the same factory yields the same local.
        return new ProvidedValue<>(local.getLocal(), value, explicitNull, policy, state, compute, isDynamic);
    }

    /**
     * Converts the requests in order, so each result lines up index for index with its request; an
     * empty array gives an empty result.
     */
    public static ProvidedValue<?>[] provided(StateRequest[] requests) {
        ProvidedValue<?>[] values = new ProvidedValue<?>[requests.length];
        for (int i = 0; i < requests.length; i++) {
            values[i] = requests[i].provided();
        }
        return values;
    }
}

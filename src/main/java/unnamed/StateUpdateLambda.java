package unnamed;

import androidx.compose.runtime.MutableState;

/** R8 merged one-argument lambdas over one state (kind selects the call site): a field's onValueChange that stores the new value. */
public final class StateUpdateLambda implements al1 {
    public final MutableState state;
    public final byte kind;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
